package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

/**
 * This interface must be implemented by Java user in order to feed the Calvitia core positioning
 * modules.
 */
public interface DatabaseCallback {

    int getBuildingData(int buildingId, Common.UiPosDataType uiPosDataType, ObjectDataMap strippedBuildingData);

    int getPropertyData(int propertyId, ObjectDataMap strippedPropertyData);

    /**
     * These getters return void, so results can reach the caller only through the passed
     * ObjectDataMap argument.
     */
    void getPropertyInfo(int propertyInfoId, ObjectDataMap strippedPropertyInfo);

    void getPropertyInfos(ObjectDataMap strippedPropertyInfos);

}
