/*
 * Presents a building's display data by combining a native CppBuildingInfo with content from the
 * MetadataRepository. The constructor starts a property load and keeps its Future as token, which
 * every content getter passes back with the property and building ids. Text and image getters
 * prefer the device language, captured when the object is built, then fall back to English. The
 * names fall back further to the native name. Image getters prefix stored image ids with the
 * repository's image base URL, and floor data is rebuilt from the native floor map on every call.
 */
package com.calvitia.positioning.coreObjects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppFloorInfo;
import com.calvitia.corepositioning.cppObjects.swig.FloorInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.PositioningMode;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

public class BuildingInfo {
    /**
     * English language code, used as the fallback key in every per-language map lookup in this
     * class.
     */
    private final static String english = new Locale("en").getLanguage();
    /**
     * Read once per instance, so an existing BuildingInfo does not see a later change of device
     * language.
     */
    private final String language = Locale.getDefault().getLanguage();
    @NonNull
    private final CppBuildingInfo buildingInfo;
    private final MetadataRepository repo;
    private Future<Boolean> token;

    public BuildingInfo(@NonNull MetadataRepository repo, @NonNull CppBuildingInfo buildingInfo) {
        this.buildingInfo = buildingInfo;
        this.repo = repo;
        load();
    }

    private void load() {
        // Loads by property id only; the building-level content is later looked up with this same
        // token.
        this.token = this.repo.loadProperty(buildingInfo.getPropertyId());
    }

    @Nullable
    public String getLongName() {
        final Cms.Entity entity = repo.getBuildingInfo(buildingInfo.getPropertyId(), buildingInfo.getBuildingId(), token);
        if (entity != null) {
            String name = entity.longName.get(language);
            // An empty string counts as missing: with language "fr", an empty French entry and a
            // non-empty English one, the English name is returned.
            if (name != null && !name.isEmpty()) {
                return name;
            }

            name = entity.longName.get(english);
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }

        // Reached when there is no content entity or neither language has a non-empty name.
        return buildingInfo.getName();
    }

    @Nullable
    public String getShortName() {
        final Cms.Entity entity = repo.getBuildingInfo(buildingInfo.getPropertyId(), buildingInfo.getBuildingId(), token);
        if (entity != null) {
            String name = entity.shortName.get(language);
            if (name != null && !name.isEmpty()) {
                return name;
            }

            name = entity.shortName.get(english);
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }

        // Falls back to the same native getName() value that getLongName uses.
        return buildingInfo.getName();
    }

    @Deprecated
    @Nullable
    public String getImageId() {
        final Cms.Entity entity = repo.getBuildingInfo(buildingInfo.getPropertyId(), buildingInfo.getBuildingId(), token);
        if (entity != null) {
            // Unlike the name getters, this uses containsKey, so an empty string stored for the
            // device language is returned as is instead of falling back.
            if (entity.iconImage.containsKey(language)) {
                return entity.iconImage.get(language);
            }
            return entity.iconImage.get(english);
        }
        return null;
    }

    @Nullable
    public String getIconUrl() {
        final Cms.Entity entity = repo.getBuildingInfo(buildingInfo.getPropertyId(), buildingInfo.getBuildingId(), token);
        // The id is appended with no separator added, so the base must end where the id begins,
        // for example a base ending in "/" plus "a.png".
        final String url = repo.getImageBaseUrl(buildingInfo.getPropertyId(), token);
        if (entity != null) {
            if (entity.iconImage.containsKey(language)) {
                return url + entity.iconImage.get(language);
            }
            final String iconId = entity.iconImage.get(english);
            // A missing English id gives null rather than the bare base URL.
            return iconId != null ? url + iconId : null;
        }
        return null;
    }

    @Nullable
    public List<String> getCoverImagesUrls() {
        final Cms.Entity entity = repo.getBuildingInfo(buildingInfo.getPropertyId(), buildingInfo.getBuildingId(), token);
        if (entity != null) {
            final String url = repo.getImageBaseUrl(buildingInfo.getPropertyId(), token);
            final List<String> images = new ArrayList<>();

            final List<String> imageList;
            if (entity.coverImages.containsKey(language)) {
                imageList = entity.coverImages.get(language);
            }
            else {
                imageList = entity.coverImages.get(english);
            }

            // When neither language has a list, an empty list is returned; null is kept for the
            // case with no content entity at all.
            if (imageList == null) {
                return images;
            }
            // Each id becomes base URL plus id, and the list's order is kept.
            return imageList.stream().map(i -> url + i).collect(Collectors.toList());
        }
        return null;
    }

    public int getPropertyId() {
        return buildingInfo.getPropertyId();
    }

    public int getBuildingId() {
        return buildingInfo.getBuildingId();
    }

    @Nullable
    public String getDescription() {
        final Cms.Entity entity = repo.getBuildingInfo(buildingInfo.getPropertyId(), buildingInfo.getBuildingId(), token);
        if (entity != null) {
            if (entity.description.containsKey(language)) {
                return entity.description.get(language);
            }
            return entity.description.get(english);
        }
        return null;
    }

    @Deprecated
    public char[] getFullAddress() {
        // Returns an empty array on every call; no address data is read.
        return new char[0];
    }

    @Nullable
    public String getPhoneNumber() {
        final Cms.Entity entity = repo.getBuildingInfo(buildingInfo.getPropertyId(), buildingInfo.getBuildingId(), token);
        if (entity != null) {
            // A single value with no language lookup.
            return entity.phoneNumber;
        }
        return null;
    }

    @Nullable
    public String getWebsite() {
        final Cms.Entity entity = repo.getBuildingInfo(buildingInfo.getPropertyId(), buildingInfo.getBuildingId(), token);
        if (entity != null) {
            if (entity.website.containsKey(language)) {
                return entity.website.get(language);
            }
            return entity.website.get(english);
        }
        return null;
    }

    public IMercator getCentroid() {
        return buildingInfo.getCentroid();
    }

    public PositioningMode getPositioningMode() {
        return buildingInfo.getPositioningMode();
    }

    public int getDefaultFloorId() {
        return buildingInfo.getDefaultFloorId();
    }

    @Deprecated
    public List<Integer> getFloorIds() {
        return buildingInfo.getFloorIds();
    }

    @Nullable
    public FloorInfo getFloorInfo(int floorId) {
        // Builds the whole floor map on each call and then picks one entry, so an unknown floorId
        // gives null.
        return getFloorInfos().get(floorId);
    }

    public Map<Integer, FloorInfo> getFloorInfos() {
        final Map<Integer, FloorInfo> entities = new HashMap<>();

        final FloorInfoMapIterator iterator = buildingInfo.getFloorInfoMap().getIterator();
        // Each call creates new FloorInfo wrappers, so two calls return different objects for the
        // same floor.
        while (iterator.hasNext()) {
            iterator.next();
            final CppFloorInfo cppFloorInfo = iterator.getValue();
            // If two entries share a floor id, the last one read wins.
            entities.put(cppFloorInfo.getFloorId(), new FloorInfo(cppFloorInfo, repo));
        }

        return entities;
    }

}
