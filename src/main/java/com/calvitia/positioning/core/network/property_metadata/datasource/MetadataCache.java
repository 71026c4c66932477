package com.calvitia.positioning.core.network.property_metadata.datasource;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.coreObjects.SearchEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * In-memory cache for all fetched metadata. Property data is kept per property id in an LRU cache,
 * together with the latest saved syncId of each property, which is used to validate cached entries.
 */
class MetadataCache {

    /**
     * Holds at most 20 properties. A get or put marks an entry as recently used, and putting a
     * 21st property evicts the least recently used one.
     */
    private final LruCache<Integer, PropertyCache> propertyCaches;

    MetadataCache() {
        propertyCaches = new LruCache<Integer, PropertyCache>(20);
    }

    /**
     * Used only for propertyId <= 0. Positive ids keep their categories in their own
     * PropertyCache.
     */
    private List<Category> rootCategories = new ArrayList<>();
    private Map<String, Cms.Category> categoryMap = new HashMap<>();
    /**
     * Map of propertyId keys and latest saved syncId values
     */
    private Map<Integer, String> syncMap = new HashMap<>();

    /**
     * Returns the map itself, not a copy. Changes made by callers change how cached entries
     * validate.
     */
    Map<Integer, String> getLatestSyncMap() {
        return syncMap;
    }

     /**
      * Overwrites any earlier id for the property. Cached property and building responses are
      * checked against this value.
      */
     void putSyncId(int propertyId, String syncId) {
        syncMap.put(propertyId, syncId);
    }

    /**
     * Method responsible for adding a list of property responses to the cache
     */
    void putAll(List<Cms.PropertyResponse> propertyResponses) {
        // Null responses and responses whose propertyId is -1 are skipped and never reach the
        // cache.
        for (Cms.PropertyResponse propertyResponse : propertyResponses) {
            if (propertyResponse != null && propertyResponse.info.propertyId != -1) {
                put(propertyResponse.info.propertyId, propertyResponse);
            }
        }
    }

    /**
     * Method to add property response to the cache
     * @param propertyId property id of the object
     * @param propertyResponse property response to be added to the cache
     */
    void put(int propertyId, Cms.PropertyResponse propertyResponse) {
        // An existing entry is reused rather than replaced, so only its property response is set
        // here.
        PropertyCache cache = propertyCaches.get(propertyId);
        if (cache == null) {
            cache = new PropertyCache();
        }

        cache.setPropertyResponse(propertyResponse);
        // Marks the entry most recently used. For a new property this may evict the least recently
        // used one.
        propertyCaches.put(propertyId, cache);
        // The response's own syncId becomes the latest saved id, so the response validates until a
        // different id is stored for this property.
        putSyncId(propertyId, propertyResponse.syncId);
    }

    /**
     * Method to remove cache for a given property id
     * @param propertyId property id of the object
     */
    void remove(int propertyId) {
        // Only the cached data is dropped. The saved syncId in syncMap stays.
        propertyCaches.remove(propertyId);
    }

    /**
     * Method to save building responses in the cache
     * @param propertyId property id of the object
     * @param buildingResponses list of building responses to be saved inside the cache
     */
    void saveBuildingResponses(int propertyId, List<Cms.BuildingResponse> buildingResponses) {
        // Building responses are kept only for a property already in the cache. Otherwise they are
        // discarded, so put the property first.
        PropertyCache cache = propertyCaches.get(propertyId);
        if (cache != null) {
            cache.setBuildingResponses(buildingResponses);
        }
    }

    /**
     * A getter method to retrieve all property entities for a given property id
     * @param propertyId property id of the object
     * @return a Map of propertyEntities
     */
    @NonNull
    Map<Integer, Cms.Entity> getPropertyEntitiesMap(int propertyId) {
        // Returns the cached map itself, with no syncId check. An uncached property gets a new
        // empty map.
        PropertyCache cache = propertyCaches.get(propertyId);
        if (cache != null) {
            return cache.propertyEntitiesMap;
        }
        return new HashMap<>();
    }

    /**
     * A getter method to retrieve all buildings entities for a given property id and a building id
     * @param propertyId property id of the object
     * @param buildingId building id of the object
     * @return a Map of building entities
     */
    @Nullable
    Map<Integer, Cms.Entity> getAllBuildingsEntitiesMap(int propertyId, int buildingId) {
        // Returns null when the property is cached but has no entry for buildingId. Returns a new
        // empty map when the property is not cached.
        PropertyCache cache = propertyCaches.get(propertyId);
        if (cache != null) {
            return cache.allBuildingsEntitiesMap.get(buildingId);
        }
        return new HashMap<>();
    }

    /**
     * A getter method to retrieve all search entities for a given property id
     * @param propertyId property id of the object
     * @return a Map of Name - SearchEntity key value pairs
     */
    @NonNull
    Map<String, SearchEntity> getSearchEntitiesMap(int propertyId) {
        PropertyCache cache = propertyCaches.get(propertyId);
        if (cache != null) {
            return cache.searchEntitiesMap;
        }
        return new HashMap<>();
    }

    /**
     * Method to retrieve a map of the searchEntities based on the property and the building they are in
     * @param propertyId property id of the object
     * @param buildingId building id of the object
     * @return A map of all the search entities retrieved
     */
    Map<String, SearchEntity> getSearchEntitiesMap(int propertyId, int buildingId) {
        // Keys are entity names, so entities in the same building that share a name collapse to
        // whichever is iterated last.
        Map<String, SearchEntity> map = new HashMap<>();

        Iterator<Map.Entry<String, SearchEntity>> iterator = getSearchEntitiesMap(propertyId).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SearchEntity> entry = iterator.next();
            SearchEntity searchEntity = entry.getValue();
            if (searchEntity.getBuildingId() == buildingId) {
                map.put(searchEntity.getName(), searchEntity);
            }
        }
        return map;
    }

    /**
     * Retrieves the property response for the provided property ID if it exists and
     * matches the latest saved sync ID. If the property response is outdated
     * or not available in the cache, this method will return null.
     *
     * @param propertyId the ID of the property to retrieve the response for.
     * @return a {@link Cms.PropertyResponse} object if the property response is available in the cache
     * and its sync ID matches the latest saved one, or null otherwise.
     */
    @Nullable
    Cms.PropertyResponse getPropertyResponse(int propertyId) {
        // Looking up the entry also refreshes its LRU position.
        PropertyCache cache = propertyCaches.get(propertyId);
        if (cache == null) {
            return null;
        }
        if (!validatePropertyCache(cache)) {
            return null;
        }
        return cache.getPropertyResponse();
    }

    /**
     * Retrieves the list of building responses for the provided property ID if they
     * exist and pass {@link #validateBuildingsCache}. Otherwise this method will return null.
     *
     * @param propertyId the ID of the property to retrieve the building responses for.
     * @return a {@link List} of {@link Cms.BuildingResponse} objects if the building responses
     * are available in the cache and valid, or null otherwise.
     */
    @Nullable
    List<Cms.BuildingResponse> getBuildingResponses(int propertyId) {
        PropertyCache cache = propertyCaches.get(propertyId);
        if (cache == null) {
            return null;
        }

        if (!validateBuildingsCache(cache)) {
            return null;
        }
        return cache.getBuildingResponses();
    }

    /**
     * Validates whether the property response cache matches the latest saved sync ID.
     *
     * @param cache the property cache to validate.
     * @return true if no sync ID is saved or the sync IDs match, false otherwise.
     */
    private boolean validatePropertyCache(@NonNull PropertyCache cache) {
        // The syncId is looked up by the propertyId inside the response, not by the cache key. A
        // cache with no response is invalid.
        if (cache.getPropertyResponse() != null) {
            int propertyId = cache.getPropertyResponse().info.propertyId;
            String savedSyncId = cache.getPropertyResponse().syncId;
            String cachedSyncId = syncMap.get(propertyId);

            Object[] logValues = {propertyId, savedSyncId, cachedSyncId};
            // With no saved syncId for the property, any cached response is accepted.
            if (cachedSyncId == null) {
                return true;
            }

            return savedSyncId.equals(cachedSyncId);
        }
        return false;
    }

    /**
     * Validates the building response cache against the latest saved sync ID.
     *
     * @param cache the property cache to validate.
     * @return true if no sync ID is saved or every cached building response's sync ID matches,
     * false if any does not match or there are no cached building responses.
     */
    private boolean validateBuildingsCache(@NonNull PropertyCache cache) {
        Cms.PropertyResponse propertyResponse = cache.getPropertyResponse();
        if (propertyResponse != null) {
            int propertyId = cache.getPropertyResponse().info.propertyId;
            String cachedSyncId = syncMap.get(propertyId);

            List<Cms.BuildingResponse> cachedBuildingResponses = cache.getBuildingResponses();
            // A null list is invalid. An empty list also gives false, because the loop never runs
            // and isValid stays false.
            if (cachedBuildingResponses == null) {
                return false;
            }

            boolean isValid = false;
            // Any building response that does not match makes the whole cache invalid.
            // With saved id "b", syncIds ["a","b"] and ["b","a"] both give false.
            for (Cms.BuildingResponse buildingResponse : cachedBuildingResponses) {
                String savedSyncId = buildingResponse.syncId;

                Object[] logValues = {propertyId, savedSyncId, cachedSyncId};
                isValid = cachedSyncId == null || savedSyncId.equals(cachedSyncId);
                if (!isValid) {
                    return false;
                }
            }
            return isValid;
        }
        return false;
    }

    /**
     * Retrieves the building entity for the provided propertyId and buildingId.
     * If the building entity does not exist, this method will return null.
     *
     * @param propertyId the ID of the property to retrieve the building entity for.
     * @param buildingId the ID of the building to retrieve the entity for.
     * @return a {@link Cms.Entity} object representing the building entity if it exists,
     *         or null otherwise.
     */
    @Nullable
    public Cms.Entity getBuilding(int propertyId, int buildingId) {
        // Linear scan that returns the first entity with a matching buildingId, in map iteration
        // order. No syncId check is made.
        PropertyCache cache = propertyCaches.get(propertyId);
        if (cache == null) {
            return null;
        }

        for (Cms.Entity entity : cache.propertyEntitiesMap.values()) {
            if (entity != null && entity.buildingId == buildingId) {
                return entity;
            }
        }
        return null;
    }

     void setRootCategories(List<Category> rootCategories, int propertyId) {
        // A non-positive id sets the shared list. It is copied into the existing list, so lists
        // returned earlier by getRootCategories see the change.
        if (propertyId <= 0) {
            this.rootCategories.clear();
            this.rootCategories.addAll(rootCategories);
        } else {
            PropertyCache cache = propertyCaches.get(propertyId);
            // Categories for an uncached property are dropped.
            if (cache != null) {
                cache.setRootCategories(rootCategories);
            }
        }
    }

    @NonNull
     List<Category> getRootCategories(int propertyId) {
        if (propertyId <= 0) {
            // Returns the internal list, not a copy.
            return rootCategories;
        } else {
            PropertyCache cache = propertyCaches.get(propertyId);
            if (cache == null) {
                return new ArrayList<>();
            }

            // Cached categories are returned only when no syncId is saved or it equals the cached
            // response's syncId. Otherwise an empty list is returned.
            String cachedSyncId = syncMap.get(propertyId);
            String savedSyncId = cache.getPropertyResponse().syncId;

            if (cachedSyncId == null || cachedSyncId.equals(savedSyncId)) {
                return cache.rootCategories;
            }

            return new ArrayList<>();
        }
    }

    void setCategoryMap(Map<String, Cms.Category> categoryMap) {
        // Stores the caller's map itself. Later changes to it show through getCategoryMap.
        this.categoryMap = categoryMap;
    }

    @NonNull
    Map<String, Cms.Category> getCategoryMap() {
        return categoryMap;
    }
}
