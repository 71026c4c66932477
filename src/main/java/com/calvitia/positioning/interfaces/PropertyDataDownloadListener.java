package com.calvitia.positioning.interfaces;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;

/**
 * Listener interface to receive property data download progress callbacks.
 */
public interface PropertyDataDownloadListener {

    /**
     * Progress updates of property map data download.
     *
     * @param propertyId target property id.
     * @param progress property data download progress.
     */
    void onPropertyDataProgress(int propertyId, int progress);

    /**
     * On property data load callback.
     *
     * @param propertyData downloaded property data, may be null.
     */
    void onPropertyDataReady(@Nullable CppPropertyData propertyData);
}
