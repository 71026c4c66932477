/*
 * Snapshot of a route plan for one building and version number. The constructor builds each item
 * through the item copy constructor, so renaming or replacing the entity on the caller's items
 * does not change this itinerary's items, though the returned list itself can be edited.
 */
package com.calvitia.ui.models.internal;

import java.util.ArrayList;
import java.util.List;

public class Itinerary {
    private int buildingId;
    private int versionNum;
    private List<PlanMyRouteItem> planMyRouteItems;

    public Itinerary(int buildingId, int versionNum, List<PlanMyRouteItem> list) {
        this.buildingId = buildingId;
        this.versionNum = versionNum;
        planMyRouteItems = new ArrayList<>(list.size());
        for (PlanMyRouteItem item : list) {
            planMyRouteItems.add(new PlanMyRouteItem(item));
        }
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public List<PlanMyRouteItem> getPlanMyRouteItems() {
        return planMyRouteItems;
    }
}
