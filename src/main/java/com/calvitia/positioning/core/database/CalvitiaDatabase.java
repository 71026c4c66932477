/*
 * Answers the native engine's database callbacks by forwarding each request to the property or
 * building singleton table and filling the native map it passes in.
 */
package com.calvitia.positioning.core.database;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.positioning.CalvitiaCore;

public class CalvitiaDatabase implements DatabaseCallback {

    private final CalvitiaCore calvitiaPrivateApi;

    public CalvitiaDatabase(CalvitiaCore calvitiaPrivateApi) {
        this.calvitiaPrivateApi = calvitiaPrivateApi;
    }

    @Override
    public void getPropertyInfos(ObjectDataMap outMap) {
        PropertyDataTable.getInstance().loadAll(outMap);
    }

    @Override
    public void getPropertyInfo(int propertyId, ObjectDataMap outMap) {
        // Stores the single property's data in outMap under its own property id.
        outMap.set(propertyId, PropertyDataTable.getInstance().getPropertyData(propertyId));
    }

    @Override
    public int getPropertyData(int propertyId, ObjectDataMap out) {
        // The returned int is whatever the property table's missing count reports for that
        // property.
        return PropertyDataTable.getInstance().getMissingCount(propertyId, out);
    }

    @Override
    public int getBuildingData(int buildingId, Common.UiPosDataType uiPosDataType, ObjectDataMap out) {
        // Delegates to readBuildingData, which loads the building's blobs into out; its count is
        // returned unchanged.
        return BuildingDataTable.getInstance().readBuildingData(buildingId, out);
    }
}
