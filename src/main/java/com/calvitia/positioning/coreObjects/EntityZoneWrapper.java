/*
 * Wraps a native entity zone and resolves the name of a nearby landmark from CMS metadata. The
 * constructor starts a repository load for the zone's building or property, chosen from its IDs,
 * and keeps the Future as a token for the later lookups. The landmark name is computed on first
 * request and then cached.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.EntityZone;
import com.calvitia.corepositioning.cppObjects.swig.IntVector;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.concurrent.Future;

public class EntityZoneWrapper {
    private static final String english = new java.util.Locale("en").getLanguage();

    private final MetadataRepository repo;
    private final EntityZone entityZone;
    private Future<Boolean> repoToken;
    /**
     * The device language is captured once, when the wrapper is created.
     */
    private final String language = java.util.Locale.getDefault().getLanguage();
    private String nearbyLandmarkName;


    public EntityZoneWrapper(MetadataRepository repo, EntityZone entityZone) {
        this.entityZone = entityZone;
        this.repo = repo;
        load();
    }

    private void load() {
        // A rejected executor task leaves repoToken null instead of failing construction.
        try {
            if (getMapDataType() == Common.MapDataType.BUILDING) {
                repoToken = repo.loadBuilding(getPropertyId(), getBuildingId());
            } else {
                repoToken = repo.loadProperty(getPropertyId());
            }
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
        }
    }

    public int getPropertyId() {
        return entityZone.getPropertyId();
    }

    public int getBuildingId() {
        return entityZone.getBuildingId();
    }

    public int getFloorId() {
        return entityZone.getFloorId();
    }

    public int getEntityId() {
        return entityZone.getEntityId();
    }

    public Common.MapDataType getMapDataType() {
        // Both IDs must be positive to count as BUILDING. For example, property 12 with building 0
        // gives PROPERTY.
        return (getPropertyId() > 0 && getBuildingId() > 0)
                ? Common.MapDataType.BUILDING : Common.MapDataType.PROPERTY;
    }

    public String getNearbyLandmarkName() {
        // An empty result is cached too, so the landmark list is scanned at most once.
        if (nearbyLandmarkName == null) {
            nearbyLandmarkName = getLandmarkEntityName();
        }

        return nearbyLandmarkName;
    }

    private String getLandmarkEntityName() {
        IntVector vector = entityZone.getNearbyLandmarkEntityIds();
        if (vector.isEmpty()) { return ""; }

        String name = "";
        // Scans the landmark IDs in order and stops at the first entity whose long name resolves
        // to a non-empty string. Entities the repository cannot return are skipped.
        for (int i = 0; i < vector.size(); i++) {
            int landmarkEntityId = vector.get(i);
            Cms.Entity entity = repo.getEntity(getMapDataType(), getPropertyId(),
                    getBuildingId(), landmarkEntityId, repoToken);
            if (entity == null) { continue; }

            // containsKey decides the branch, so a device-language key that holds an empty value
            // stops English from being tried for that entity.
            if (entity.longName.containsKey(language)) {
                name = entity.longName.get(language);
            } else if (entity.longName.containsKey(english)) {
                name = entity.longName.get(english);
            }

            if (name != null && !name.isEmpty()) {
                break;
            }
        }

        return (name == null) ? "" : name;
    }
}
