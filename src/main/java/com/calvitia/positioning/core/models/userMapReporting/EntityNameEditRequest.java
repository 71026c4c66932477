/*
 * Carries a rename of an entity within a property and building, with old and new names and a user
 * name, each serialized by Gson under the key given in SerializedName.
 */
package com.calvitia.positioning.core.models.userMapReporting;

import com.google.gson.annotations.SerializedName;

public class EntityNameEditRequest {
    @SerializedName("PropertyId")
    private int propertyId;
    @SerializedName("BuildingId")
    private int buildingId;
    @SerializedName("EntityId")
    private int entityId;
    @SerializedName("NewEntityName")
    private String newEntityName;
    @SerializedName("OldEntityName")
    private String oldEntityName;
    @SerializedName("UserName")
    private String userName;
    /**
     * Marked transient, so Gson neither writes nor reads this field.
     */
    private transient EmptyMarker marker = null;
}
