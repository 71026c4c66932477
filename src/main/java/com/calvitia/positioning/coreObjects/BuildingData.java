/*
 * Wraps a native CppBuildingData and turns its entities, polygons and info into Java objects that
 * each carry the MetadataRepository. Construction immediately asks the repository to load the
 * building's metadata and keeps the returned Future as token. Both search-entity lookups pass that
 * token back to the repository with their request. Lookups return null when the native side has no
 * match, and getBuildingInfo builds its wrapper once and caches it.
 */
package com.calvitia.positioning.coreObjects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.BuildingPoints;
import com.calvitia.corepositioning.cppObjects.swig.BuildingPolylines;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.corepositioning.cppObjects.swig.EntityMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorPolygon;
import com.calvitia.positioning.BuildingSearchEntities;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class BuildingData {
    @NonNull
    private final CppBuildingData buildingData;

    private final MetadataRepository repo;

    private @Nullable
    BuildingInfo buildingInfo;

    /**
     * Future returned by loadBuilding, assigned once in the constructor and passed to both search
     * fetches.
     */
    private Future<Boolean> token;

    public BuildingData( MetadataRepository repo, @NonNull CppBuildingData buildingData) {
        this.buildingData = buildingData;
        this.repo = repo;
        // The load starts inside the constructor, so token is assigned before any getter can run.
        load();
    }

    private void load() {
        this.token = this.repo.loadBuilding(buildingData.getPropertyId(), buildingData.getBuildingId());
    }

    public BuildingSearchEntities getBuildingSearchEntities() {
        // Property and building ids are read from the native data on each call, and the result is
        // wrapped with those same ids.
        final Map<String, SearchEntity> searchEntities = repo.fetchSearchEntities(buildingData.getPropertyId(), buildingData.getBuildingId(), token);
        return new BuildingSearchEntities(getPropertyId(), buildingData.getBuildingId(), searchEntities);
    }

    public SearchEntity getSearchEntityByNameKey(String NameKey) {
        // Looks up by name key and property id only; no building id is passed.
        return repo.fetchSearchEntity(NameKey, buildingData.getPropertyId(), token);
    }

    public Entity getEntity(int entityId) {
        // A null native entity yields null rather than an empty wrapper.
        final CppEntity entity = buildingData.getEntity(entityId);

        if (entity != null) {
            return new Entity(repo, entity);
        }
        else {
            return null;
        }
    }

    public MapPolygon getPolygon(int entityId) {
        final CppMapPolygon polygon = buildingData.getPolygon(entityId);
        if (polygon != null) {
            return new MapPolygon(repo, polygon);
        }
        return null;
    }

    public Map<Integer, Entity> getBuildingEntities() {
        final Map<Integer, Entity> entities = new HashMap<>();

        // next() is called before getValue(), so each loop step first moves to an entry and then
        // reads it.
        final EntityMapIterator iterator = buildingData.getBuildingEntities().getEntityMap().getIterator();
        while (iterator.hasNext()) {
            iterator.next();
            final CppEntity cppEntity = iterator.getValue();
            // Null entries are skipped; if two entries share an entity id, the last one read wins.
            if (cppEntity != null) {
                entities.put(cppEntity.getEntityId(), new Entity(repo, cppEntity));
            }
        }

        return entities;
    }

    @Nullable
    public BuildingInfo getBuildingInfo() {
        // Built on the first call only; if the native info is null nothing is cached and the next
        // call asks again. Caching also means the BuildingInfo constructor, which starts a
        // property load, runs only once per BuildingData.
        if (buildingInfo == null) {
            final CppBuildingInfo cppBuildingInfo = buildingData.getBuildingInfo();
            if (cppBuildingInfo != null) {
                buildingInfo = new BuildingInfo(repo, cppBuildingInfo);
            }
        }
        return buildingInfo;
    }

    public IMercatorPolygon getBuildingBoundary() {
        return buildingData.getBuildingBoundary();
    }

    public int getPropertyId() {
        return buildingData.getPropertyId();
    }

    public MapPolygon getPolygon(int i, int j) {
        // The two ints go unchanged to the native two-argument lookup, and a miss gives null.
        CppMapPolygon polygon = buildingData.getPolygon(i, j);
        if (polygon !=null) {
            return new MapPolygon(repo, polygon);
        }
        else {
            return null;
        }
    }

    public BuildingPolylines getBuildingPolylines() {
        return buildingData.getBuildingPolylines();
    }

    public BuildingPoints getBuildingPoints() {
        return buildingData.getBuildingPoints();
    }

}
