/*
 * Supplies localized floor names for a native floor record, taking them from the CMS level list of
 * the floor's building. Construction asks the repository for the whole property with its buildings
 * and keeps the Future as a token. Each name getter looks the level up again, tries the device
 * language and then English, and finally falls back to the native short name. IDs, floor number
 * and Z come straight from the native record.
 */
package com.calvitia.positioning.coreObjects;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.CppFloorInfo;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.Locale;
import java.util.concurrent.Future;

public class FloorInfo {
    private final MetadataRepository repo;
    private final CppFloorInfo cppFloorInfo;
    /**
     * Captured at construction, so a later locale change does not affect this object.
     */
    private final String language = java.util.Locale.getDefault().getLanguage();
    private final String english = new Locale("en").getLanguage();
    private Future<Boolean> token;

    public FloorInfo(CppFloorInfo cppFloorInfo, MetadataRepository repo) {
        this.cppFloorInfo = cppFloorInfo;
        this.repo = repo;
        load();
    }

    /**
     * Loads info from the Repository.
     */
    private void load() {
        token = repo.loadPropertyAndItsBuildings(cppFloorInfo.getPropertyId());
    }

    @Nullable
    private Cms.Level getFloor() {
        int propertyId = cppFloorInfo.getPropertyId();
        int buildingId = cppFloorInfo.getBuildingId();

        Cms.Entity buildingInfo = repo.getBuildingInfo(propertyId, buildingId, token);
        // Without building info there is no level, which sends the name getters to the native
        // fallback.
        if (buildingInfo == null) { return null; }

        // Returns the first level whose floorId equals the native floor ID, or null if none
        // matches.
        return buildingInfo.levels.stream()
                .filter(level -> level.floorId == cppFloorInfo.getFloorId())
                .findFirst()
                .orElse(null);
    }

    public String getLongName() {
        Cms.Level level = getFloor();

        if (level != null) {
            // Empty strings count as missing, so {de: "", en: "Level 2"} on a German device
            // returns "Level 2".
            String name = level.longName.get(language);
            if (name != null && !name.isEmpty()) {
                return name;
            }

            name = level.longName.get(english);
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }

        // The native short name is the final fallback for the long name as well.
        return cppFloorInfo.getShortName();
    }

    public String getShortName() {
        Cms.Level level = getFloor();

        if (level != null) {
            String name = level.shortName.get(language);
            if (name != null && !name.isEmpty()) {
                return name;
            }

            name = level.shortName.get(english);
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }

        return cppFloorInfo.getShortName();
    }

    public int getPropertyId() {
        return cppFloorInfo.getPropertyId();
    }

    public int getBuildingId() {
        return cppFloorInfo.getBuildingId();
    }

    public int getFloorId() {
        return cppFloorInfo.getFloorId();
    }

    public int getFloorNumber() {
        return cppFloorInfo.getFloorNumber();
    }

    public float getZ() {
        return cppFloorInfo.getZ();
    }
}
