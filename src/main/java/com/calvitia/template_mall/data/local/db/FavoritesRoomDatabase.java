package com.calvitia.template_mall.data.local.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calvitia.template_mall.data.local.db.dao.FavoritesDao;
import com.calvitia.template_mall.data.local.db.entities.FavoriteMall;
import com.calvitia.template_mall.data.local.db.entities.FavoriteStore;

/**
 * The user's favourite malls and stores, kept on the device when the server has none. Stored in the database file "favorites_database", one instance per process.
 */
@Database(entities = {FavoriteMall.class, FavoriteStore.class}, version = 1, exportSchema = false)
public abstract class FavoritesRoomDatabase extends RoomDatabase {

    private static volatile FavoritesRoomDatabase INSTANCE;

    public abstract FavoritesDao getFavoritesDao();

    public static FavoritesRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (FavoritesRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), FavoritesRoomDatabase.class, "favorites_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
