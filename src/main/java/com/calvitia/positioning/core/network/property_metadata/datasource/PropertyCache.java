/*
 * Keeps the current property response and building responses in memory and indexes their entities:
 * property entities by entity id, building entities by building id and then entity id, and, for
 * search, by English long name into SearchEntity objects. setPropertyResponse adds to the maps
 * without clearing them. setBuildingResponses clears the building map and the shared search map
 * before rebuilding. So search entries made from the property response survive only if the
 * property response is set after the buildings.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.EntityZone;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.coreObjects.SearchEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class PropertyCache {
    private Cms.PropertyResponse propertyResponse = null;
    private List<Cms.BuildingResponse> buildingResponses = null;
    /**
     * Entities with the same English long name merge into one SearchEntity, which gains an extra
     * EntityZone for each later entity.
     */
    Map<String, SearchEntity> searchEntitiesMap = new HashMap<>();
    Map<Integer, Cms.Entity> propertyEntitiesMap = new HashMap<>();
    // Map<BuildingID, Map<EntityID,Cms.Entity>>
    Map<Integer, Map<Integer, Cms.Entity>> allBuildingsEntitiesMap = new HashMap<>();

    List<Category> rootCategories = new ArrayList<>();

    /**
     * Earlier entries are not cleared. Entities from a previous response stay unless a new entity
     * has the same id or name.
     */
    void setPropertyResponse(Cms.PropertyResponse propertyResponse) {
        this.propertyResponse = propertyResponse;

        initCaches(propertyResponse);
    }

    void setBuildingResponses(List<Cms.BuildingResponse> buildingResponses) {
        this.buildingResponses = buildingResponses;

        initCaches(buildingResponses);
    }

    @Nullable
    Cms.PropertyResponse getPropertyResponse() {
        return this.propertyResponse;
    }

    @Nullable
    List<Cms.BuildingResponse> getBuildingResponses() {
        return this.buildingResponses;
    }

    /**
     * An entity with no English name is still indexed by id but gets no search entry. When a name
     * repeats, only a zone is added here; unlike the building path, its categories are not merged.
     */
    private void initCaches(Cms.PropertyResponse propertyResponse) {
        for (Cms.Entity entity : propertyResponse.entities) {
            propertyEntitiesMap.put(entity.entityId, entity);
            String name = entity.longName.get("en");
            String key = name;
            if (name == null || name.isEmpty()) {
                continue;
            }
            SearchEntity out = searchEntitiesMap.get(key);
            if (out == null) {
                out = SearchEntity.from(name, entity, propertyResponse.imageBaseUrl);
                searchEntitiesMap.put(key, out);
            } else {
                out.getEntityZones().add(new EntityZone(entity.propertyId, entity.buildingId, entity.entityId));
            }
        }
    }

    /**
     * Clearing searchEntitiesMap also removes entries built from the property response.
     */
    private void initCaches(List<Cms.BuildingResponse> buildingResponses) {
        allBuildingsEntitiesMap.clear();
        searchEntitiesMap.clear();
        for (Cms.BuildingResponse buildingResponse : buildingResponses) {
            initCaches(buildingResponse);
        }
    }

    /**
     * A second response with the same building id replaces that building's entity map. For a
     * repeated name, the entity's main and sub-category ids and English tag names are added to the
     * existing SearchEntity along with its zone.
     */
    private void initCaches(Cms.BuildingResponse buildingResponse) {
        int buildingId = buildingResponse.info.buildingId;
        Map<Integer, Cms.Entity> entityMap = new HashMap<>();
        allBuildingsEntitiesMap.put(buildingId, entityMap);
        for (Cms.Entity entity : buildingResponse.entities) {
            entityMap.put(entity.entityId, entity);
            String name = entity.longName.get("en");
            String key = name;
            if (name == null || name.isEmpty()) {
                continue;
            }
            SearchEntity out = searchEntitiesMap.get(key);
            if (out == null) {
                out = SearchEntity.from(name, entity, buildingResponse.imageBaseUrl);
                searchEntitiesMap.put(key, out);
            } else {
                out.getCategoryTagUIDs().add(entity.category.categoryId);
                out.getCategoryTagUIDs().addAll(entity.subCategories.stream().map(category -> category.categoryId).collect(Collectors.toList()));

                out.getCategoryTags().add(entity.category.name.get("en"));
                out.getCategoryTags().addAll(entity.subCategories.stream().map(category -> category.name.get("en")).collect(Collectors.toList()));

                out.getEntityZones().add(new EntityZone(entity.propertyId, entity.buildingId, entity.entityId));
            }
        }
    }

    /**
     * A null list is ignored and the current categories are kept. Otherwise the items are copied
     * into the existing list object, so anything holding a reference to rootCategories sees the
     * update.
     */
    public void setRootCategories(List<Category> categories) {
        if (categories != null) {
            this.rootCategories.clear();
            this.rootCategories.addAll(categories);
        }
    }
}
