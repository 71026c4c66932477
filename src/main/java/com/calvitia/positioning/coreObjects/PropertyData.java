package com.calvitia.positioning.coreObjects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.EntityMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.EntityZone;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.PropertyPolygons;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Java view over native property data. Loading of repository metadata starts in the constructor,
 * and the resulting token is passed to each repository lookup.
 */
public class PropertyData {

    private final CppPropertyData propertyData;
    private PropertyInfo propertyInfo;
    private final MetadataRepository repo;
    private String language = Locale.getDefault().getLanguage();
    private static final String english =  new Locale("en").getLanguage();
    private final Future<Boolean> token;

    public PropertyData(MetadataRepository repo, @NonNull CppPropertyData propertyData) {
        this.propertyData = propertyData;
        this.repo = repo;
        // Loading of the property and its buildings is requested once per instance. The same
        // Future goes to every repository call below.
        token = this.repo.loadPropertyAndItsBuildings(propertyData.getPropertyId());
    }

    /**
     * This method returns the PropertySearchEntities object which has all the search entities for this property.
     *
     * @return PropertySearchEntities object which has all the search entities for this property.
     * @see PropertySearchEntities
     */
    public PropertySearchEntities getPropertySearchEntities() {
        // A new PropertySearchEntities is built on every call; nothing is cached here.
        Map<String, SearchEntity> searchEntitiesMap = repo.getSearchEntitiesMap(propertyData.getPropertyId(), token);
        return new PropertySearchEntities(searchEntitiesMap, propertyData.getPropertyId());
    }

    /**
     * This method returns the search entity with the given name key for this property.
     *
     * @return searchEntity with the given name key
     * @see SearchEntity
     */
    public SearchEntity getSearchEntityByNameKey(String nameKey) {
        return repo.fetchSearchEntity(nameKey, propertyData.getPropertyId(), token);
    }

    @Nullable
    public PropertyInfo getPropertyInfo() {

        // Lazily cached. If the native info is null, null stays cached and the native call is
        // repeated on the next call.
        if (propertyInfo == null) {
            CppPropertyInfo cppPropertyInfo = propertyData.getPropertyInfo();
            propertyInfo = cppPropertyInfo != null ? new PropertyInfo(repo, cppPropertyInfo) : null;
        }
        return propertyInfo;
    }

    /**
     * @param nameKey nameKey (also known as categoryId in Entity class)
     * @return IntHashSet buildingIds
     */
    public IntHashSet getBuildingsByEntityNameKey(String nameKey) {

        // Returns an empty set, never null, when no search entity matches nameKey.
        IntHashSet buildingIds = new IntHashSet();
        // find the entities by entity category key
        SearchEntity searchEntity = getSearchEntityByNameKey(nameKey);
        //copy buildingIds into the set
        if (searchEntity != null) {
            for (EntityZone entityZone : searchEntity.getEntityZones()) {
                // Zones with a building id of 0 or below are left out of the set.
                if (entityZone.getBuildingId() > 0) {
                    buildingIds.insert(entityZone.getBuildingId());
                }
            }
        }
        return buildingIds;
    }

    /**
     * If Entity with given Id not found, then null is returned
     *
     * @return Entity
     */
    public Entity getEntity(int entityId) {
        // Each call wraps a new Entity, so two calls for the same id give distinct objects.
        CppEntity cppEntity = propertyData.getEntity(entityId);
        if (cppEntity != null) {
            return new Entity(repo, cppEntity);
        } else {
            return null;
        }
    }

    public boolean isPointInsideGrid(Mercator mercator) {
        return propertyData.isPointInsideGrid(mercator);
    }

    public IntHashSet getLocalBuildingIds(Mercator mercator) {
        return propertyData.getLocalBuildingIds(mercator);
    }

    public Map<Integer, Entity> getPropertyEntities() {

        Map<Integer, Entity> entityMap = new HashMap<>();

        // The native iterator must be advanced with next() before getValue() reads the current
        // entry.
        EntityMapIterator entityMapIterator = propertyData.getPropertyEntities().getEntityMap().getIterator();

        while (entityMapIterator.hasNext()) {
            entityMapIterator.next();
            CppEntity cppEntity = entityMapIterator.getValue();
            Entity entity = new Entity(repo, cppEntity);
            // Keyed by the wrapper's entity id. If two entries share an id, the last one seen
            // wins.
            entityMap.put(entity.getEntityId(), entity);
        }
        return entityMap;
    }

    public PropertyPolygons getPropertyPolygons() {
        return propertyData.getPropertyPolygons();
    }

    public boolean isPointInsideProperty(Mercator mercator) {
        return propertyData.isPointInsideProperty(mercator);
    }

}
