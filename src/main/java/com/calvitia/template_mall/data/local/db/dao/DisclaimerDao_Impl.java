/*
 * Implements DisclaimerDao over a RoomDatabase, mapping each DisclaimerResponse to the columns
 * propertyId, hasUserAccepted and didServerReceiveAcceptance. Each method runs its work between
 * beginTransaction and endTransaction and marks success last, so an exception skips the mark and
 * rolls the work back. Reads bind arguments into a pooled RoomSQLiteQuery, walk a Cursor and turn
 * stored integers back into booleans. upsert opens an outer transaction and calls the base-class
 * logic, whose insertDisclaimer and update calls nest inside it.
 */
package com.calvitia.template_mall.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DisclaimerDao_Impl extends DisclaimerDao {
    // Database that every statement below runs on; each method opens and ends its own transaction
    // on it.
    private final RoomDatabase __db;

    // Builds and binds the INSERT OR IGNORE used by insertDisclaimer; a row whose key already
    // exists is left untouched.
    private final EntityInsertionAdapter<DisclaimerResponse> __insertionAdapterOfDisclaimerResponse;

    // Builds and binds the UPDATE used by update, which finds the row by propertyId.
    private final EntityDeletionOrUpdateAdapter<DisclaimerResponse> __updateAdapterOfDisclaimerResponse;

    // One compiled DELETE reused across calls, so each use must pair acquire with release.
    private final SharedSQLiteStatement __preparedStmtOfClearDisclaimers;

    public DisclaimerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDisclaimerResponse = new EntityInsertionAdapter<DisclaimerResponse>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `disclaimer_response`(`propertyId`,`hasUserAccepted`,`didServerReceiveAcceptance`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DisclaimerResponse value) {
                // A null propertyId is bound as SQL NULL instead of being unboxed, which would
                // throw.
                if (value.getPropertyId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getPropertyId());
                }
                final int _tmp;
                // Booleans are stored as 1 or 0 in integer columns, and reads treat any nonzero
                // value as true.
                _tmp = value.hasUserAccepted() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                final int _tmp_1;
                _tmp_1 = value.didServerReceiveAcceptance() ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
            }
        };
        this.__updateAdapterOfDisclaimerResponse = new EntityDeletionOrUpdateAdapter<DisclaimerResponse>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `disclaimer_response` SET `propertyId` = ?,`hasUserAccepted` = ?,`didServerReceiveAcceptance` = ? WHERE `propertyId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DisclaimerResponse value) {
                if (value.getPropertyId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getPropertyId());
                }
                final int _tmp;
                _tmp = value.hasUserAccepted() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                final int _tmp_1;
                _tmp_1 = value.didServerReceiveAcceptance() ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
                // The fourth argument is the WHERE key, the same propertyId as the first, so the
                // row is rewritten in place; with a null id, propertyId = NULL is never true and
                // no row changes.
                if (value.getPropertyId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPropertyId());
                }
            }
        };
        this.__preparedStmtOfClearDisclaimers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM disclaimer_response";
                return _query;
            }
        };
    }

    @Override
    public long insertDisclaimer(final DisclaimerResponse disclaimerResponse) {
        // Fails fast when called from inside a suspending transaction, where this blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the new rowid, or -1 when OR IGNORE skipped the row, and
            // upsert relies on that -1.
            long _result = __insertionAdapterOfDisclaimerResponse.insertAndReturnId(disclaimerResponse);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DisclaimerResponse disclaimerResponse) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE; no row count is checked, so a missing
            // row just stays missing.
            __updateAdapterOfDisclaimerResponse.handle(disclaimerResponse);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final DisclaimerResponse disclaimerResponse) {
        // The outer transaction makes the insert and the update one unit, because the begin/end
        // pairs in insertDisclaimer and update nest inside it; if either throws,
        // setTransactionSuccessful is skipped and both steps roll back.
        __db.beginTransaction();
        try {
            super.upsert(disclaimerResponse);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    void clearDisclaimers() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and returned in finally after it
        // ends, so it is freed even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDisclaimers.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearDisclaimers.release(_stmt);
        }
    }

    @Override
    public DisclaimerResponse getDisclaimerByPropertyId(final Integer propertyId) {
        final String _sql = "SELECT * FROM disclaimer_response WHERE propertyId = ?";
        // Pooled query with one bind slot; it is released in the inner finally once the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL, and because propertyId = NULL is never true, the method then
        // returns null.
        if (propertyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, propertyId);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                // Column indexes are looked up by name once before reading, and a missing column
                // throws instead of reading the wrong field.
                final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
                final int _cursorIndexOfHasUserAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUserAccepted");
                final int _cursorIndexOfDidServerReceiveAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "didServerReceiveAcceptance");
                final DisclaimerResponse _result;
                // Only the first row is read, and with no match the result is null, so callers
                // must check for it.
                if(_cursor.moveToFirst()) {
                    final Integer _tmpPropertyId;
                    // A NULL propertyId is kept as null, which getInt alone cannot express.
                    if (_cursor.isNull(_cursorIndexOfPropertyId)) {
                        _tmpPropertyId = null;
                    } else {
                        _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
                    }
                    final boolean _tmpHasUserAccepted;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfHasUserAccepted);
                    _tmpHasUserAccepted = _tmp != 0;
                    final boolean _tmpDidServerReceiveAcceptance;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfDidServerReceiveAcceptance);
                    _tmpDidServerReceiveAcceptance = _tmp_1 != 0;
                    _result = new DisclaimerResponse(_tmpPropertyId,_tmpHasUserAccepted,_tmpDidServerReceiveAcceptance);
                } else {
                    _result = null;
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
    public List<DisclaimerResponse> getAllDisclaimers() {
        final String _sql = "SELECT * FROM disclaimer_response";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
                final int _cursorIndexOfHasUserAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUserAccepted");
                final int _cursorIndexOfDidServerReceiveAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "didServerReceiveAcceptance");
                // The row count sizes the list up front; an empty table gives an empty list, never
                // null.
                final List<DisclaimerResponse> _result = new ArrayList<DisclaimerResponse>(_cursor.getCount());
                // moveToNext starts before the first row, so the loop visits each row once; for
                // example, three stored properties give a three-element list in the order SQLite
                // returns them.
                while(_cursor.moveToNext()) {
                    final DisclaimerResponse _item;
                    final Integer _tmpPropertyId;
                    if (_cursor.isNull(_cursorIndexOfPropertyId)) {
                        _tmpPropertyId = null;
                    } else {
                        _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
                    }
                    final boolean _tmpHasUserAccepted;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfHasUserAccepted);
                    _tmpHasUserAccepted = _tmp != 0;
                    final boolean _tmpDidServerReceiveAcceptance;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfDidServerReceiveAcceptance);
                    _tmpDidServerReceiveAcceptance = _tmp_1 != 0;
                    _item = new DisclaimerResponse(_tmpPropertyId,_tmpHasUserAccepted,_tmpDidServerReceiveAcceptance);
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
