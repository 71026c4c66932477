/*
 * Holds one searchable place built from CMS entity data, including its localized name, category,
 * sub-category tags and their ids, image ids, levels, and the entity zones where it sits. The Cms
 * factory fills exactly one zone from the entity, and the copy factory with
 * getUniqueSearchEntityClone derives single-zone copies for a chosen zone. Image URLs are built on
 * request by joining the stored base URL with an image id. getZoneLabels and the nested FloorLabel
 * turn each zone into a label whose floor names are looked up in a PropertyInfo.
 */
package com.calvitia.positioning.coreObjects;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.EntityZone;
import com.calvitia.corepositioning.cppObjects.swig.EntityZoneVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class SearchEntity implements ISearchable {
    /**
     * Copies every field from the given entity into a new one. The zone vector is a new
     * EntityZoneVector built from the source, so clearing or adding zones on the copy acts on the
     * copy's own vector. Both tag sets are rebuilt as new HashSets with any null element removed,
     * while the levels list reference is shared with the source.
     */
    public static SearchEntity from(SearchEntity entity) {
        SearchEntity searchEntity = new SearchEntity();
        searchEntity.propertyId = entity.propertyId;
        searchEntity.buildingId = entity.buildingId;
        searchEntity.entityZones = new EntityZoneVector(entity.entityZones);
        searchEntity.logoImageUid = entity.logoImageUid;
        searchEntity.name = entity.name;
        searchEntity.nameId = entity.nameId;
        searchEntity.categoryName = entity.categoryName;
        searchEntity.categoryTags = new HashSet<>(entity.categoryTags);
        searchEntity.categoryTags.remove(null);
        searchEntity.categoryUid = entity.categoryUid;
        searchEntity.categoryTagUIDs = new HashSet<>(entity.categoryTagUIDs);
        searchEntity.categoryTagUIDs.remove(null);
        searchEntity.categoryImageUid = entity.categoryImageUid;
        searchEntity.matchWord = entity.matchWord;
        searchEntity.imageBaseUrl = entity.imageBaseUrl;
        searchEntity.levels = entity.levels;

        return searchEntity;
    }

    /**
     * Reads the device's default language code, such as "fr". Each localized lookup that yields
     * null for that code falls back to the "en" entry, so a name map with only an "en" key gives
     * the English name on a French device. The result holds exactly one zone, made from the CMS
     * property, building and entity ids.
     */
    public static SearchEntity from(final String nameId, Cms.Entity entity, final String imageBaseUrl) {
        final String lang = Locale.getDefault().getLanguage();

        SearchEntity searchEntity = new SearchEntity();

        searchEntity.imageBaseUrl = imageBaseUrl;

        searchEntity.nameId = nameId;

        try {
            searchEntity.propertyId = entity.propertyId;
            searchEntity.buildingId = entity.buildingId;
            searchEntity.entityZones.add(new EntityZone(entity.propertyId, entity.buildingId, entity.entityId));
            searchEntity.logoImageUid = entity.iconImage.get(lang) != null ? entity.iconImage.get(lang) : entity.iconImage.get("en");
            searchEntity.name = entity.longName.get(lang) != null ? entity.longName.get(lang) : entity.longName.get("en");
            String nameLower = (entity.iconImage.get(lang) != null ? entity.iconImage.get(lang) : entity.iconImage.get("en"));
            searchEntity.categoryName = entity.category.name.get(lang)  != null ? entity.category.name.get(lang) : entity.category.name.get("en");
            searchEntity.categoryUid = entity.category.categoryId;
            searchEntity.levels = entity.levels;

            // Sub categories
            searchEntity.categoryTags = entity.subCategories.stream()
                    .map(mc -> mc.name.get(lang) != null ? mc.name.get(lang) : mc.name.get("en"))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet());

            // Sub-category ids are collected into a set, so duplicate ids collapse and null ids
            // are dropped. The tag names above are handled the same way and drop any name that is
            // null in both the chosen language and English.
            searchEntity.categoryTagUIDs = entity.subCategories.stream()
                    .map(mc -> mc.categoryId)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet());

            searchEntity.categoryImageUid = entity.category.iconImage;
            searchEntity.matchWord = "";
        }
        catch (Exception e) {
            throw e;
        }

        return searchEntity;
    }

    /**
     * -1 marks an id as unset; getMapDataType only counts ids above zero.
     */
    private int propertyId = -1, buildingId = -1;
    private EntityZoneVector entityZones = new EntityZoneVector();
    private String logoImageUid = "";
    private String name = "", nameId = "";
    private String categoryName = "";
    private Set<String> categoryTags = new HashSet<>();
    private String categoryUid = "";
    private Set<String> categoryTagUIDs = new HashSet<>();
    private String categoryImageUid = "";
    private String matchWord = "";
    /**
     * Has no initializer, so it stays null until one of the factories sets it.
     */
    private String imageBaseUrl;
    private List<Cms.Level> levels;

    @Override
    public int getPropertyId() {
        return propertyId;
    }

    @Override
    public int getBuildingId() {
        return buildingId;
    }

    /**
     * Plain concatenation with no separator added: a base of "img/" and an id of "a1" give
     * "img/a1".
     */
    public String getLogoImageUrl() {
        return imageBaseUrl +
               logoImageUid;
    }

    public String getLogoImageUid() {
        return logoImageUid;
    }

    public void setLogoImageUid(String logoImageUid) {
        this.logoImageUid = logoImageUid;
    }

    public String getNameId() {
        return nameId;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public Set<String> getCategoryTags() {
        return categoryTags;
    }

    public void setCategoryTags(Set<String> categoryTags) {
        this.categoryTags = categoryTags;
    }

    @Override
    public String getCategoryUid() {
        return categoryUid;
    }

    public void setCategoryUid(String categoryUid) {
        this.categoryUid = categoryUid;
    }

    @Override
    public Set<String> getCategoryTagUIDs() {
        return categoryTagUIDs;
    }

    /**
     * Always returns a new empty vector, because this type keeps its positions in entityZones,
     * which WaypointHelper reads directly.
     */
    @Override
    public MercatorZoneVector getLocations() {
        return new MercatorZoneVector();
    }

    public void setCategoryTagUIDs(Set<String> categoryTagUIDs) {
        this.categoryTagUIDs = categoryTagUIDs;
    }

    public String getCategoryImageUrl() {
        return imageBaseUrl + categoryImageUid;
    }

    public String getCategoryImageUid() {
        return categoryImageUid;
    }

    public void setCategoryImageUid(String categoryImageUid) {
        this.categoryImageUid = categoryImageUid;
    }

    @Override
    public String getMatchWord() {
        return matchWord;
    }

    @Override
    public void setMatchWord(String matchWord) {
        this.matchWord = matchWord;
    }

    public EntityZoneVector getEntityZones() {
        return entityZones;
    }

    /**
     * Returns null unless a stored zone has the same property, building and entity ids; floor ids
     * are not compared. On a match, the clone keeps all other fields but holds only the zone
     * passed in, not the stored zone it matched.
     */
    public SearchEntity getUniqueSearchEntityClone(final EntityZone entityZone) {
        boolean foundEntityZone = false;
        for (final EntityZone checkEntityZone : entityZones) {
            if (checkEntityZone.getPropertyId() == entityZone.getPropertyId() &&
                checkEntityZone.getBuildingId() == entityZone.getBuildingId() &&
                checkEntityZone.getEntityId() == entityZone.getEntityId())
            {
                foundEntityZone = true;
                break;
            }
        }

        if (!foundEntityZone) {
            return null;
        }

        SearchEntity searchEntity = SearchEntity.from(this);
        searchEntity.entityZones.clear();
        searchEntity.entityZones.add(entityZone);
        return searchEntity;
    }

    /**
     * Wraps the entity's three ids in a new EntityZone and defers to the zone overload, so the
     * same null-on-miss rule applies.
     */
    public SearchEntity getUniqueSearchEntityClone(Entity entity) {
        return getUniqueSearchEntityClone(new EntityZone(entity.getPropertyId(), entity.getBuildingId(),
                                                         entity.getEntityId()));
    }

    /**
     * Creates one FloorLabel per zone, in vector order, so an entity with no zones gives an empty
     * list.
     */
    public List<ZoneLabel> getZoneLabels(PropertyInfo propertyInfo) {
        List<ZoneLabel> zoneLabels = new ArrayList<>();
        for (EntityZone entityZone : entityZones) {
            zoneLabels.add(new FloorLabel(this, entityZone, propertyInfo));
        }
        return zoneLabels;
    }

    /**
     * A building id wins over a property id. buildingId 3 with propertyId 7 gives BUILDING,
     * buildingId -1 with propertyId 7 gives PROPERTY, and both left at -1 give UNKNOWN_DATA_TYPE.
     */
    public Common.MapDataType getMapDataType() {
        if (buildingId > 0)
            return Common.MapDataType.BUILDING;
        else if (propertyId > 0)
            return Common.MapDataType.PROPERTY;
        return Common.MapDataType.UNKNOWN_DATA_TYPE;
    }

    /**
     * Exposes one zone's ids and resolves its floor names from the PropertyInfo each time they are
     * asked for.
     */
    static class FloorLabel implements ZoneLabel {
        private final EntityZone entityZone;
        private final SearchEntity searchEntity;
        private final PropertyInfo propertyInfo;

        public FloorLabel(SearchEntity searchEntity, EntityZone entityZone, PropertyInfo propertyInfo) {
            this.entityZone = entityZone;
            this.searchEntity = searchEntity;
            this.propertyInfo = propertyInfo;
        }

        @Override
        public int getPropertyId() {
            return this.entityZone.getPropertyId();
        }

        @Override
        public int getBuildingId() {
            return this.entityZone.getBuildingId();
        }

        @Override
        public int getFloorId() {
            return this.entityZone.getFloorId();
        }

        @Nullable
        @Override
        public String getLongName() {
            // Stays null when the zone's floor id is -1 or when no building info is found for its
            // building id.
            String floorName = null;

            int floorId = this.entityZone.getFloorId();
            if (floorId != -1) {
                BuildingInfo buildingInfo = this.propertyInfo.getBuildingInfos().get(this.entityZone.getBuildingId());
                if (buildingInfo != null) {
                    FloorInfo floorInfo = buildingInfo.getFloorInfo(floorId);
                    floorName = floorInfo.getLongName();
                }
            }

            return floorName;
        }

        @Nullable
        @Override
        public String getShortName() {
            // Does the same lookup as getLongName but returns the floor's short name.
            String floorShortName = null;

            int floorId = this.entityZone.getFloorId();
            if (floorId != -1) {
                BuildingInfo buildingInfo = this.propertyInfo.getBuildingInfos().get(this.entityZone.getBuildingId());
                if (buildingInfo != null) {
                    FloorInfo floorInfo = buildingInfo.getFloorInfo(floorId);
                    floorShortName = floorInfo.getShortName();
                }
            }

            return floorShortName;
        }
    }
}
