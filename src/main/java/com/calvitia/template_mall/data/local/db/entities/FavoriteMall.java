/*
 * Room entity with one favorite flag per mall, keyed by propertyId so a property has at most one
 * row. It has no setters, so values are fixed at construction.
 */
package com.calvitia.template_mall.data.local.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favorite_mall")
public class FavoriteMall {
    @PrimaryKey
    @ColumnInfo(name = "propertyId")
    private int propertyId;

    @ColumnInfo(name = "isFavorite")
    private boolean favorite;

    public FavoriteMall(int propertyId, boolean favorite) {
        this.propertyId = propertyId;
        this.favorite = favorite;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
