/*
 * Room entity holding a favorite flag for a store named by entityNameId. The key is a generated
 * id, and the entity declares no unique index, so two rows can share one entityNameId.
 */
package com.calvitia.template_mall.data.local.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favorite_store")
public class FavoriteStore {
    /**
     * The constructor leaves id at 0, which autoGenerate treats as unset, so Room assigns the next
     * value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "entityNameId")
    private String entityNameId;

    @ColumnInfo(name = "isFavorite")
    private boolean favorite;

    public FavoriteStore(@NonNull String entityNameId, boolean favorite) {
        // @NonNull only warns at build time, so this check also rejects null at run time.
        if (entityNameId == null) {
            throw new RuntimeException("entityNameId cannot be null");
        }
        this.entityNameId = entityNameId;
        this.favorite = favorite;
    }

    public String getEntityNameId() {
        return entityNameId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
