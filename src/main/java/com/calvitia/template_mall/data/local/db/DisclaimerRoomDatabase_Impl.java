/*
 * Implements DisclaimerRoomDatabase for Room: it creates and checks the disclaimer_response table,
 * records the schema hash, sets up the invalidation tracker and lazily builds the DAO. Room calls
 * createOpenHelper when the database is first opened, and the delegate inside it handles creation,
 * opening and migration checks. clearAllTables and disclaimerDao serve callers afterwards.
 */
package com.calvitia.template_mall.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvitia.template_mall.data.local.db.dao.DisclaimerDao;
import com.calvitia.template_mall.data.local.db.dao.DisclaimerDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database implementation for schema version 1, as Room's annotation processor writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DisclaimerRoomDatabase_Impl extends DisclaimerRoomDatabase {
    // Built on first request and then reused; volatile so the unlocked read in disclaimerDao sees
    // a finished instance.
    private volatile DisclaimerDao _disclaimerDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must match the @Database version. The hash strings passed after the
        // delegate are compared with the one recorded in the file to detect a schema change.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Booleans are stored as INTEGER NOT NULL. propertyId is the primary key but has
                // no NOT NULL, and validateMigration expects that as well.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `disclaimer_response` (`propertyId` INTEGER, `hasUserAccepted` INTEGER NOT NULL, `didServerReceiveAcceptance` INTEGER NOT NULL, PRIMARY KEY(`propertyId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema hash in a single fixed row, replacing any earlier value.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '132f5122bed4ded7cd174c57fef94d21')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `disclaimer_response`");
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
                // The database handle and the invalidation tracker are set up before any
                // registered callback runs, so callbacks can already query and observe.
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
                // Removes full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns_DisclaimerResponse = new HashMap<>(3);
                // Each column is given by name, SQL type, whether it is NOT NULL, and its position
                // in the primary key, with 0 meaning it is not part of the key.
                _columns_DisclaimerResponse.put("propertyId", new TableInfo.Column("propertyId", "INTEGER", false, 1));
                _columns_DisclaimerResponse.put("hasUserAccepted", new TableInfo.Column("hasUserAccepted", "INTEGER", true, 0));
                _columns_DisclaimerResponse.put("didServerReceiveAcceptance", new TableInfo.Column("didServerReceiveAcceptance", "INTEGER", true, 0));
                TableInfo _info_DisclaimerResponse = new TableInfo("disclaimer_response", _columns_DisclaimerResponse, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existing_DisclaimerResponse = TableInfo.read(_db, "disclaimer_response");
                // After a migration the real table must match exactly, or opening fails with both
                // layouts in the message.
                if (!_info_DisclaimerResponse.equals(_existing_DisclaimerResponse)) {
                    throw new IllegalStateException("Migration didn't properly handle disclaimer_response(com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse).\n Expected:\n" + _info_DisclaimerResponse + "\n Found:\n" + _existing_DisclaimerResponse);
                }
            }
        }, "132f5122bed4ded7cd174c57fef94d21", "8e187ac691dc964d087dfc330b4f2740");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only disclaimer_response is observed, with no extra table mappings.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "disclaimer_response");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `disclaimer_response`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is closed first. Then the WAL is checkpointed, and VACUUM runs only
            // if no enclosing transaction is still open, because SQLite refuses VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DisclaimerDao disclaimerDao() {
        if (_disclaimerDao != null) {
            return _disclaimerDao;
        }
        // Second check under the instance lock, so two threads can't each build a DAO.
        synchronized (this) {
            if (_disclaimerDao == null) {
                _disclaimerDao = new DisclaimerDao_Impl(this);
            }
            return _disclaimerDao;
        }
    }
}
