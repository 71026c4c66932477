/*
 * Groups search-result entities into points of interest by their English long name, in the order
 * each name first appears. Each Poi keeps its entities and can list the distinct zones they lie
 * in, where a zone is a property, building and floor. The two createPoiList overloads group
 * entities the same way and differ only in their source: the entities of a SearchResult, or a Set
 * whose iteration order sets the order of the output.
 */
package com.calvitia.template_mall.ui.category.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository.SearchResult;
import com.calvitia.positioning.core.network.property_metadata.response.Cms.Entity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Poi {
    public static String imageBaseUrl = "https://filer.vendor.example/api/v1/storage?key=PUBLIC_ICONS_READ_KEY&id=";
    public String entityNameId;

    /**
     * The entities sharing this point's name. The constructor keeps the list object it is given.
     */
    public List<Entity> entities;

    public Poi(String entityNameIdIn,
               List<Entity> entitiesIn) {
        entities = new ArrayList<>();
        entityNameId = entityNameIdIn;
        entities = entitiesIn;
    }

    /**
     * For example, entities at (1,2,3), (1,2,3) and (1,2,4) give two zones, (1,2,3) then (1,2,4),
     * in first-seen order.
     */
    public List<Zone> getZones() {
        // Zones compare by property, building and floor so duplicates collapse in the set
        LinkedHashSet<Zone> zones = entities.stream()
                .map(entity -> new Zone(entity.propertyId, entity.buildingId, entity.floorId) {
                    @Override
                    public boolean equals(@Nullable Object obj) {
                        if (obj instanceof Zone) {
                            if (this == obj) return true;
                            Zone otherZone = (Zone) obj;
                            if (getPropertyId() != otherZone.getPropertyId()) {
                                return false;
                            }
                            if (getBuildingId() != otherZone.getBuildingId()) {
                                return false;
                            }
                            if (getFloorId() != otherZone.getFloorId()) {
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hash(getPropertyId(), getBuildingId(), getFloorId());
                    }
                })
                .collect(LinkedHashSet::new, HashSet::add, AbstractCollection::addAll);
        // Copies the set into a list in the same order.
        return new ArrayList<>(zones);
    }

    /**
     * For example, entities named Cafe, Bank and Cafe give two Pois: Cafe with two entities, then
     * Bank with one.
     */
    public static List<Poi> createPoiList(@NonNull SearchResult searchResultsIn) {
        Map<String, List<Entity>> mapPoi = new LinkedHashMap<>();
        for (Entity entity : searchResultsIn.entities) {
            // Entities whose English long names are equal end up in the same group.
            String nameKey = entity.longName.get("en");
            List<Entity> entitiesInMap = mapPoi.get(nameKey);
            if (entitiesInMap == null) {
                entitiesInMap = new ArrayList<>();
            }
            entitiesInMap.add(entity);
            // Putting the same list back under its key is harmless, and for a new key it stores
            // the list.
            mapPoi.put(nameKey, entitiesInMap);
        }

        List<Poi> poiList = new ArrayList<>();

        Set<Map.Entry<String, List<Entity>>> poiMap = mapPoi.entrySet();
        for (Map.Entry<String, List<Entity>> mapEntry : poiMap) {
            List<Entity> entities = mapEntry.getValue();
            // Every group holds at least one entity, so get(0) always succeeds, and the name
            // equals the map key.
            String categoryName = entities.get(0).longName.get("en");
            Poi poi = new Poi(categoryName, entities);
            poiList.add(poi);
        }
        return poiList;
    }

    /**
     * Same grouping as the SearchResult overload. Output order follows the set's iteration order.
     */
    public static List<Poi> createPoiList(Set<Entity> entitiesIn) {
        Map<String, List<Entity>> mapPoi = new LinkedHashMap<>();
        for (Entity entity : entitiesIn) {
            String nameKey = entity.longName.get("en");
            List<Entity> entitiesInMap = mapPoi.get(nameKey);
            if (entitiesInMap == null) {
                entitiesInMap = new ArrayList<>();
            }
            entitiesInMap.add(entity);
            mapPoi.put(nameKey, entitiesInMap);
        }

        List<Poi> poiList = new ArrayList<>();

        Set<Map.Entry<String, List<Entity>>> poiMap = mapPoi.entrySet();
        for (Map.Entry<String, List<Entity>> mapEntry : poiMap) {
            List<Entity> entities = mapEntry.getValue();
            String categoryName = entities.get(0).longName.get("en");
            Poi poi = new Poi(categoryName, entities);
            poiList.add(poi);
        }
        return poiList;
    }
}
