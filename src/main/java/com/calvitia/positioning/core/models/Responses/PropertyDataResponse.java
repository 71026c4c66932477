/*
 * Plain holder for one property's data version and its items.
 */
package com.calvitia.positioning.core.models.Responses;

import java.util.ArrayList;

public class PropertyDataResponse {

    private int propertyId;
    private int version;
    /**
     * Has no initializer, so getItems returns null until setItems is called, unlike
     * MapDataResponse, which starts with an empty list.
     */
    private ArrayList<PropertyDataItem> items;

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public ArrayList<PropertyDataItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<PropertyDataItem> items) {
        this.items = items;
    }


}
