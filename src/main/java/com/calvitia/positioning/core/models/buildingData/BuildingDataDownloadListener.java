/*
 * Building data download callbacks: progress as count of max, then the result, possibly null.
 */
package com.calvitia.positioning.core.models.buildingData;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;

public interface BuildingDataDownloadListener {
    void onBuildingDataProgress(int progress, int max);
    void onBuildingDataReady(@Nullable CppBuildingData building);
}
