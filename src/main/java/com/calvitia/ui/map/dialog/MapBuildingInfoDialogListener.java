package com.calvitia.ui.map.dialog;

/**
 * Asked to close the building info dialog when its close button is pressed.
 */
public interface MapBuildingInfoDialogListener {

    void dismissBuildingInfoDialog(MapBuildingInfoFragment buildingInfoFragment);
}
