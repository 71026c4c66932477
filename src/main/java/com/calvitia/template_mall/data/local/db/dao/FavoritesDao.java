/*
 * Room contract for favorite malls and favorite stores, with batch inserts that skip conflicting
 * rows, whole-table deletes, and queries that return only the ids of rows flagged as favorite.
 */
package com.calvitia.template_mall.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.calvitia.template_mall.data.local.db.entities.FavoriteMall;
import com.calvitia.template_mall.data.local.db.entities.FavoriteStore;

import java.util.HashSet;
import java.util.List;

@Dao
public interface FavoritesDao {

    /**
     * A row that conflicts with an existing key is skipped and keeps its stored isFavorite, so
     * changing flags requires clearing the table before inserting again.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertFavoriteMalls(HashSet<FavoriteMall> favoriteMall);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertFavoriteStores(HashSet<FavoriteStore> favoriteStore);

    @Query("DELETE FROM favorite_mall")
    void clearFavoriteMalls();

    @Query("DELETE FROM favorite_store")
    void clearFavoriteStores();

    /**
     * Rows stored with isFavorite 0 are kept in the table but never returned.
     */
    @Query("SELECT propertyId FROM favorite_mall WHERE isFavorite = 1")
    @Transaction
    List<Integer> getFavoriteMallList();

    @Query("SELECT entityNameId FROM favorite_store WHERE isFavorite = 1")
    @Transaction
    List<String> getFavoriteStoreList();

}
