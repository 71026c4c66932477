/*
 * One named stop in a route plan, optionally backed by a search entity whose building and property
 * ids are cached as nullable integers. Items are equal by name alone and hash by name too, so two
 * stops with the same name count as one in sets and equality checks.
 */
package com.calvitia.ui.models.internal;

import androidx.annotation.Nullable;

import com.calvitia.positioning.coreObjects.SearchEntity;

public class PlanMyRouteItem {
    @Nullable
    private Integer propertyId = null;
    @Nullable
    private Integer buildingId = null;
    private String name = "";
    private SearchEntity searchEntity = null;

    public PlanMyRouteItem(SearchEntity entity) {
        // A null entity leaves both ids null, the name empty and the entity null.
        if (entity == null) return;
        searchEntity = entity;
        buildingId = searchEntity.getBuildingId();
        propertyId = searchEntity.getPropertyId();
        name = entity.getName();
    }

    public PlanMyRouteItem(PlanMyRouteItem item) {
        propertyId = item.getPropertyId();
        buildingId = item.getBuildingId();
        name = item.getName();
        // A missing entity becomes a new empty one, so every copy holds a non-null entity.
        searchEntity = item.getSearchEntity() != null ? SearchEntity.from(item.getSearchEntity()) : new SearchEntity();
    }

    public PlanMyRouteItem(String newRouteName) {
        name = newRouteName;
        searchEntity = new SearchEntity();
        // The property id stays null here while the building id is set to -1.
        buildingId = -1;
    }

    @Nullable
    public Integer getPropertyId() {
        return propertyId;
    }

    @Nullable
    public Integer getBuildingId() {
        return buildingId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SearchEntity getSearchEntity() {
        return searchEntity;
    }

    public void setSearchEntity(SearchEntity searchEntity) {
        this.searchEntity = searchEntity;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PlanMyRouteItem)) return false;
        PlanMyRouteItem planMyRouteItem = (PlanMyRouteItem) obj;
        if (planMyRouteItem.getName().equals(getName()))
            return true;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
