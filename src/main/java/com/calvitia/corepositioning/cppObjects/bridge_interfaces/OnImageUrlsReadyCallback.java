package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.IntStringMap;

/**
 * Called when the building's PNG image files are downloaded.
 * <p>
 * The type of the updated PNG images are indicated with 'MapDataType' parameter.
 */
public interface OnImageUrlsReadyCallback {

    /**
     * @param success true if the PNG files are successfully downloaded.
     * @param mapDataType indicates which building the PNGs downloaded for (i.e origin, destination).
     * @param mapId Entity id for which map is provided.
     * @param urls "BuildingImageMapUrlID->URL" map.
     */
    void onImageUrlReady(boolean success, Common.MapDataType mapDataType, int mapId, IntStringMap urls);

}
