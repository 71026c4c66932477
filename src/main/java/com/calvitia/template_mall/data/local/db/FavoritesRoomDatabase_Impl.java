/*
 * Implements FavoritesRoomDatabase for Room with two tables, favorite_mall and favorite_store.
 * Room opens the file through createOpenHelper, whose delegate creates both tables, records the
 * schema hash and checks after a migration that each table matches its expected layout. The same
 * two tables are watched for changes, emptied by clearAllTables and served by one lazily built
 * DAO.
 */
package com.calvitia.template_mall.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvitia.template_mall.data.local.db.dao.FavoritesDao;
import com.calvitia.template_mall.data.local.db.dao.FavoritesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database implementation for schema version 1, as Room's annotation processor writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesRoomDatabase_Impl extends FavoritesRoomDatabase {
    // Shared by every caller once built; volatile so the lock-free fast path in getFavoritesDao
    // never sees a half-made object.
    private volatile FavoritesDao _getFavoritesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 1 here has to equal the @Database version. The hashes that follow the
        // delegate are checked against the one saved in the file when it opens.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Malls are keyed by their property id, so each mall has at most one favourite
                // row. isFavorite is a 0/1 INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_mall` (`propertyId` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`propertyId`))");
                // Stores get an AUTOINCREMENT id instead, so nothing in the schema stops two rows
                // with the same entityNameId, which may also be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityNameId` TEXT, `isFavorite` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Saves the schema hash in Room's bookkeeping table, overwriting the previous row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d887ffa24e739fc084c6de662c73bf4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `favorite_mall`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite_store`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle and tracker are set up first, then the callbacks run, so a callback
                // can already read and observe both tables.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears full-text-search sync triggers ahead of the migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns_FavoriteMall = new HashMap<>(2);
                // The arguments after the name are SQL type, NOT NULL flag and primary key
                // position. propertyId is NOT NULL here, unlike in the disclaimer table.
                _columns_FavoriteMall.put("propertyId", new TableInfo.Column("propertyId", "INTEGER", true, 1));
                _columns_FavoriteMall.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
                TableInfo _info_FavoriteMall = new TableInfo("favorite_mall", _columns_FavoriteMall, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existing_FavoriteMall = TableInfo.read(_db, "favorite_mall");
                // Any difference from the expected favorite_mall layout aborts the open, with both
                // layouts in the message.
                if (!_info_FavoriteMall.equals(_existing_FavoriteMall)) {
                    throw new IllegalStateException("Migration didn't properly handle favorite_mall(com.calvitia.template_mall.data.local.db.entities.FavoriteMall).\n Expected:\n" + _info_FavoriteMall + "\n Found:\n" + _existing_FavoriteMall);
                }
                HashMap<String, TableInfo.Column> _columns_FavoriteStore = new HashMap<>(3);
                // The id is NOT NULL and is primary key column 1, while entityNameId may be null.
                _columns_FavoriteStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columns_FavoriteStore.put("entityNameId", new TableInfo.Column("entityNameId", "TEXT", false, 0));
                _columns_FavoriteStore.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
                TableInfo _info_FavoriteStore = new TableInfo("favorite_store", _columns_FavoriteStore, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existing_FavoriteStore = TableInfo.read(_db, "favorite_store");
                // favorite_store is checked only after favorite_mall passes, so one failure hides
                // any other.
                if (!_info_FavoriteStore.equals(_existing_FavoriteStore)) {
                    throw new IllegalStateException("Migration didn't properly handle favorite_store(com.calvitia.template_mall.data.local.db.entities.FavoriteStore).\n Expected:\n" + _info_FavoriteStore + "\n Found:\n" + _existing_FavoriteStore);
                }
            }
        }, "8d887ffa24e739fc084c6de662c73bf4", "b250bc133f7f22f0462fe197388b238a");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "favorite_mall", "favorite_store");
    }

    @Override
    public void clearAllTables() {
        // Blocking work, so calls from the main thread are refused with an exception.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `favorite_mall`");
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            _db.execSQL("DELETE FROM `favorite_store`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction ends before the checkpoint and VACUUM. VACUUM is skipped while an
            // outer transaction is open, since SQLite does not allow it there.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FavoritesDao getFavoritesDao() {
        if (_getFavoritesDao != null) {
            return _getFavoritesDao;
        }
        // Locks on this database so that two racing threads end up with the same DAO.
        synchronized (this) {
            if (_getFavoritesDao == null) {
                _getFavoritesDao = new FavoritesDao_Impl(this);
            }
            return _getFavoritesDao;
        }
    }
}
