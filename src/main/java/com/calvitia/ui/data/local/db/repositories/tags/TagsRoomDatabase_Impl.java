/*
 * Builds the SQLite open helper for the tags database and supplies the schema callbacks Room
 * calls: creating and dropping the tags table, passing create and open events on to registered
 * callbacks, and checking after a migration that the table still has the expected shape. It also
 * sets up the invalidation tracker that lets LiveData queries react to changes in tags, empties
 * the table in clearAllTables, and hands out one lazily built DAO per database instance.
 */
package com.calvitia.ui.data.local.db.repositories.tags;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsRoomDatabase_Impl extends TagsRoomDatabase
{
    private volatile TagsDao cachedTagsDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
    {
        // Schema version 2 here matches the version in the Database annotation; the first hash
        // string is the same one createAllTables stores in room_master_table, so a freshly created
        // file opens with matching identity.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2)
        {
            public void createAllTables(SupportSQLiteDatabase _db)
            {
                // These columns must stay in step with the ones checked in validateMigration, or
                // every migrated database fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `creation` INTEGER NOT NULL, `propertyId` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `floorId` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff84c159dd69b96a7a864b33c02a3836')");
            }

            // Called for the destructive fallback that TagsRoomDatabase enables, removing the
            // table and every stored tag before createAllTables rebuilds it.
            public void dropAllTables(SupportSQLiteDatabase _db)
            {
                _db.execSQL("DROP TABLE IF EXISTS `tags`");
            }

            protected void onCreate(SupportSQLiteDatabase _db)
            {
                if (mCallbacks != null)
                {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                    {
                        (mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            public void onOpen(SupportSQLiteDatabase _db)
            {
                // Stores the opened database before the invalidation tracker is initialized on it
                // and before registered callbacks receive it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null)
                {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                    {
                        (mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            public void onPreMigrate(SupportSQLiteDatabase _db)
            {
                // Removes full-text-search sync triggers before migration statements run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db)
            {
            }

            protected void validateMigration(SupportSQLiteDatabase _db)
            {
                // Lists the ten expected columns; the last Column argument is the primary key
                // position, 1 for id and 0 for every other column.
                HashMap _columnsTags = new HashMap(10);
                _columnsTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTags.put("title", new TableInfo.Column("title", "TEXT", true, 0));
                _columnsTags.put("propertyName", new TableInfo.Column("propertyName", "TEXT", true, 0));
                _columnsTags.put("creation", new TableInfo.Column("creation", "INTEGER", true, 0));
                _columnsTags.put("propertyId", new TableInfo.Column("propertyId", "INTEGER", true, 0));
                _columnsTags.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0));
                _columnsTags.put("floorId", new TableInfo.Column("floorId", "INTEGER", true, 0));
                _columnsTags.put("x", new TableInfo.Column("x", "REAL", true, 0));
                _columnsTags.put("y", new TableInfo.Column("y", "REAL", true, 0));
                _columnsTags.put("z", new TableInfo.Column("z", "REAL", true, 0));
                HashSet _foreignKeysTags = new HashSet(0);
                HashSet _indicesTags = new HashSet(0);
                TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
                TableInfo _existingTags = TableInfo.read(_db, "tags");
                // A difference in columns, types, nullability, key position, foreign keys or
                // indices stops the open with this exception, which prints both table
                // descriptions.
                if (!_infoTags.equals(_existingTags))
                {
                    throw new IllegalStateException("Migration didn't properly handle tags(com.calvitia.ui.data.local.db.entities.Tag).\n Expected:\n" + _infoTags + "\n" + " Found:\n" + _existingTags);
                }
            }
        }, "ff84c159dd69b96a7a864b33c02a3836", "8239e01ca1ad18eb4875d38c568bfdeb");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    protected InvalidationTracker createInvalidationTracker()
    {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only the tags table is watched, so LiveData queries from TagsDao re-run after writes to
        // it through this database.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tags");
    }

    public void clearAllTables()
    {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try
        {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tags`");
            super.setTransactionSuccessful();
        } finally
        {
            super.endTransaction();
            // Runs in finally, after the transaction ends whether or not the delete succeeded; the
            // full WAL checkpoint and, outside any open transaction, VACUUM shrink the database
            // file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction())
            {
                _db.execSQL("VACUUM");
            }
        }
    }

    TagsDao tagsDao()
    {
        TagsDao _tagsDao = null;
        // The volatile field is read without locking first; the synchronized re-check ensures at
        // most one TagsDaoImpl is built per database instance.
        if (cachedTagsDao != null)
        {
            return cachedTagsDao;
        } else
        {
            synchronized (this)
            {
                if (cachedTagsDao == null)
                {
                    cachedTagsDao = new TagsDaoImpl(this);
                }

                _tagsDao = cachedTagsDao;
            }

            return _tagsDao;
        }
    }
}
