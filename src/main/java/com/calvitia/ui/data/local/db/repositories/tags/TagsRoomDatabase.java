package com.calvitia.ui.data.local.db.repositories.tags;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calvitia.ui.data.local.db.entities.Tag;

/**
 * Schema version 2, stored in the database file named "tags_database".
 */
@Database(entities = {Tag.class}, version = 2, exportSchema = false)
abstract class TagsRoomDatabase extends RoomDatabase
{
    abstract TagsDao tagsDao();

    private static volatile TagsRoomDatabase INSTANCE;

    /**
     * Get a Room database instance
     *
     * @param context used to get the application context
     * @return database instance
     */
    static TagsRoomDatabase getDatabase(final Context context)
    {
        // The instance is created once and shared by every caller.
        if (INSTANCE == null) //If database instance has not been created
        {
            synchronized (TagsRoomDatabase.class)
            {
                // Declares the upgrade from schema version 1 to 2 with no statements, so stored
                // tags are kept. Any other version change drops and recreates the tags table
                // through the destructive fallback, losing stored tags.
                final Migration roomMigration = new Migration(1, 2)
                {
                    @Override
                    public void migrate(@NonNull SupportSQLiteDatabase database)
                    {
                    }
                };

                //Create room db instance and add migration
                if (INSTANCE == null)
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        TagsRoomDatabase.class, "tags_database")
                        .fallbackToDestructiveMigration()
                        .addMigrations(roomMigration)
                        .build();
            }
        }
        return INSTANCE;
    }
}
