/*
 * Room entity keeping one row per property with two flags: whether the user accepted a disclaimer,
 * and whether the server has received that acceptance. The flags are separate columns, so an
 * acceptance can be stored locally before the server confirms it. propertyId is the primary key,
 * so no two rows share a property.
 */
package com.calvitia.template_mall.data.local.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "disclaimer_response")
public class DisclaimerResponse {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "propertyId")
    private Integer propertyId;

    @ColumnInfo(name = "hasUserAccepted")
    private boolean hasUserAccepted;

    @ColumnInfo(name = "didServerReceiveAcceptance")
    private boolean didServerReceiveAcceptance;

    /**
     * Room builds entities read from the table through this constructor, matching parameter names
     * to fields.
     */
    public DisclaimerResponse(@NonNull Integer propertyId, boolean hasUserAccepted, boolean didServerReceiveAcceptance) {
        this.propertyId = propertyId;
        this.hasUserAccepted = hasUserAccepted;
        this.didServerReceiveAcceptance = didServerReceiveAcceptance;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(@NonNull Integer propertyId) {
        this.propertyId = propertyId;
    }

    public boolean hasUserAccepted() {
        return hasUserAccepted;
    }

    public void setHasUserAccepted(boolean hasUserAccepted) {
        this.hasUserAccepted = hasUserAccepted;
    }

    public boolean didServerReceiveAcceptance() {
        return didServerReceiveAcceptance;
    }

    public void setDidServerReceiveAcceptance(boolean didServerReceiveAcceptance) {
        this.didServerReceiveAcceptance = didServerReceiveAcceptance;
    }
}
