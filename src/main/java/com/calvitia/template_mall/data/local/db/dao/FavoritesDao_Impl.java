/*
 * Implements FavoritesDao over a RoomDatabase with one INSERT OR IGNORE adapter per table, one
 * reusable DELETE per table and two single-column SELECTs. Each method runs in its own
 * transaction, which commits only if setTransactionSuccessful is reached, so a batch insert is all
 * or nothing. isFavorite is written as 1 or 0, and the SELECTs filter on exactly 1.
 */
package com.calvitia.template_mall.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvitia.template_mall.data.local.db.entities.FavoriteMall;
import com.calvitia.template_mall.data.local.db.entities.FavoriteStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
    private final RoomDatabase __db;

    // Inserts favorite_mall rows, and its conflict clause skips any row that clashes with an
    // existing key.
    private final EntityInsertionAdapter<FavoriteMall> __insertionAdapterOfFavoriteMall;

    private final EntityInsertionAdapter<FavoriteStore> __insertionAdapterOfFavoriteStore;

    private final SharedSQLiteStatement __preparedStmtOfClearFavoriteMalls;

    private final SharedSQLiteStatement __preparedStmtOfClearFavoriteStores;

    public FavoritesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoriteMall = new EntityInsertionAdapter<FavoriteMall>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `favorite_mall`(`propertyId`,`isFavorite`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteMall value) {
                stmt.bindLong(1, value.getPropertyId());
                final int _tmp;
                // Stored as 1 or 0; because the SELECT matches only 1, a false flag keeps the row
                // out of the results.
                _tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
        this.__insertionAdapterOfFavoriteStore = new EntityInsertionAdapter<FavoriteStore>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unset id is not stored as 0; for an
                // integer primary key, SQLite then assigns a new rowid.
                return "INSERT OR IGNORE INTO `favorite_store`(`id`,`entityNameId`,`isFavorite`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteStore value) {
                stmt.bindLong(1, value.getId());
                // A null entityNameId is bound as SQL NULL rather than passed to bindString.
                if (value.getEntityNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEntityNameId());
                }
                final int _tmp;
                _tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.__preparedStmtOfClearFavoriteMalls = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorite_mall";
                return _query;
            }
        };
        this.__preparedStmtOfClearFavoriteStores = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorite_store";
                return _query;
            }
        };
    }

    @Override
    public void insertFavoriteMalls(HashSet<FavoriteMall> favoriteMall) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and runs the statement once per set element inside this single transaction;
            // for example, a set of three malls where one conflicts with an existing key adds two
            // rows and leaves the third unchanged.
            __insertionAdapterOfFavoriteMall.insert(favoriteMall);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertFavoriteStores(HashSet<FavoriteStore> favoriteStore) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same all-or-nothing batch as for malls: if any element throws,
            // setTransactionSuccessful is skipped and none of the set is kept.
            __insertionAdapterOfFavoriteStore.insert(favoriteStore);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearFavoriteMalls() {
        __db.assertNotSuspendingTransaction();
        // The shared DELETE is acquired before the transaction and released in finally after it
        // ends, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavoriteMalls.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearFavoriteMalls.release(_stmt);
        }
    }

    @Override
    public void clearFavoriteStores() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavoriteStores.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearFavoriteStores.release(_stmt);
        }
    }

    @Override
    public List<Integer> getFavoriteMallList() {
        final String _sql = "SELECT propertyId FROM favorite_mall WHERE isFavorite = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                // Sized from the row count, so having no favorites gives an empty list.
                final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final Integer _item;
                    // A NULL propertyId is added as a null Integer rather than skipped, so the
                    // list length equals the number of matching rows.
                    if (_cursor.isNull(0)) {
                        _item = null;
                    } else {
                        _item = _cursor.getInt(0);
                    }
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getFavoriteStoreList() {
        // Only rows with isFavorite = 1 are read.
        final String _sql = "SELECT entityNameId FROM favorite_store WHERE isFavorite = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                final List<String> _result = new ArrayList<String>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final String _item;
                    // Column 0 is entityNameId, the only selected column, and its value is taken
                    // as it is, with no separate null branch.
                    _item = _cursor.getString(0);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
