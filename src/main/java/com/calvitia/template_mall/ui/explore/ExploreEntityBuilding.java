/*
 * Observable holder for a building name and a floor name, read through data binding; both start as
 * empty strings rather than null.
 */
package com.calvitia.template_mall.ui.explore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calvitia.template_mall.BR;

public class ExploreEntityBuilding extends BaseObservable {
    @Bindable
    private String buildingName = "";
    @Bindable
    private String floorName = "";

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        // Each setter fires notifyPropertyChanged with its generated BR id, so bound views refresh
        // to the new value.
        notifyPropertyChanged(BR.buildingName);
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
        notifyPropertyChanged(BR.floorName);
    }


}
