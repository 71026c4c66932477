/*
 * Converts a property's native building map into a list of BuildingInfo objects, each built from
 * the shared repository and one CppBuildingInfo entry.
 */
package com.calvitia.positioning.util;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMap;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.util.ArrayList;

public class CorePositioningDto {

    @NonNull
    public static ArrayList<BuildingInfo> getAllBuildingsByProperty(@NonNull final MetadataRepository metadataRepository,
                                                                    @NonNull final PropertyInfo propertyInfo) {
        final ArrayList<BuildingInfo> buildingInfoList = new ArrayList<>();
        final BuildingInfoMap buildingInfoMap = propertyInfo.getBuildingInfoMap();
        // A property without a building map yields an empty list rather than null, which keeps the
        // @NonNull return.
        if (buildingInfoMap != null) {
            final BuildingInfoMapIterator iterator = buildingInfoMap.getIterator();
            while (iterator.hasNext()) {
                // next() runs before getValue(), so each value read belongs to the entry next()
                // has just moved to. The list order follows the map's iteration order.
                iterator.next();
                final CppBuildingInfo mapBuildingInfo = iterator.getValue();
                buildingInfoList.add(new BuildingInfo(metadataRepository, mapBuildingInfo));
            }
        }
        return buildingInfoList;
    }

}
