/*
 * Gives the whole process one Room database for disclaimer acceptances and exposes its DAO.
 */
package com.calvitia.template_mall.data.local.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calvitia.template_mall.data.local.db.dao.DisclaimerDao;
import com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse;

/**
 * Which property disclaimers the user accepted, and whether the server got the acceptance. Stored in the database file "disclaimer_database", one instance per process.
 */
@Database(entities = {DisclaimerResponse.class}, version = 1, exportSchema = false)
public abstract class DisclaimerRoomDatabase extends RoomDatabase {

    // Volatile, so a thread that sees it non-null also sees the fully built database.
    private static volatile DisclaimerRoomDatabase INSTANCE;

    public abstract DisclaimerDao disclaimerDao();

    public static DisclaimerRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (DisclaimerRoomDatabase.class) {
                // Checked again under the class lock, because another thread may have built the
                // database while this one waited.
                if (INSTANCE == null) {
                    // The application context keeps the database from holding a shorter-lived
                    // context. With destructive fallback, a version change that has no migration
                    // drops and recreates the table, and the stored acceptances are lost.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DisclaimerRoomDatabase.class, "disclaimer_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
