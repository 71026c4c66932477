/*
 * Implements tag storage on a RoomDatabase. Entity adapters and shared statements are built once
 * in the constructor and reused by each write, which runs in its own transaction. Reads either run
 * once on the calling thread (the List methods) or return a LiveData from the invalidation tracker
 * that runs the query again whenever TAGS changes. Both paths end in read(), which maps cursor
 * rows to Tag by column name.
 */
package com.calvitia.ui.data.local.db.repositories.tags;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvitia.ui.data.local.db.entities.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The TagsDao implementation that Room's annotation processor generates, written by hand: each
 * method runs the SQL of its annotation with the arguments bound as parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
final class TagsDaoImpl implements TagsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse. A caller takes it with
  // acquire and must hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  TagsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint instead of failing the call. nullif turns
        // an unset id of 0 into NULL, leaving the key to the database, while a non-zero id is
        // inserted as given.
        return "INSERT OR IGNORE INTO `tags` (`id`,`title`,`propertyName`,`creation`,`propertyId`,`buildingId`,`floorId`,`x`,`y`,`z`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.id);
        // Columns 2 to 10 follow the id, in the order of the column list above.
        bindColumns(stmt, value, 2);
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a Tag whose id is not stored deletes nothing.
        return "DELETE FROM `tags` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement on a constraint conflict and makes the call throw.
        return "UPDATE OR ABORT `tags` SET `id` = ?,`title` = ?,`propertyName` = ?,`creation` = ?,`propertyId` = ?,`buildingId` = ?,`floorId` = ?,`x` = ?,`y` = ?,`z` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.id);
        bindColumns(stmt, value, 2);
        // Parameter 11 is the WHERE id, because bindColumns fills 2 through 10 (2 + 8). The key is
        // set to its own value and is never changed.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tags WHERE id = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TAGS";
      }
    };
  }

  /** Binds the nine columns after id, starting at the given index. */
  private static void bindColumns(SupportSQLiteStatement stmt, Tag value, int first) {
    stmt.bindString(first, value.getTitle());
    stmt.bindString(first + 1, value.getPropertyName());
    stmt.bindLong(first + 2, value.getCreationTimeStamp());
    stmt.bindLong(first + 3, value.getPropertyId());
    stmt.bindLong(first + 4, value.getBuildingId());
    stmt.bindLong(first + 5, value.getFloorId());
    stmt.bindDouble(first + 6, value.getX());
    stmt.bindDouble(first + 7, value.getY());
    stmt.bindDouble(first + 8, value.getZ());
  }

  @Override
  public void insert(final Tag tag) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      // Marks the commit only if the insert did not throw. Otherwise endTransaction in finally
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released after it ends, in finally,
    // so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Tag>> getAllTags() {
    return observe(RoomSQLiteQuery.acquire("SELECT * FROM TAGS", 0));
  }

  @Override
  public List<Tag> getAllTagsList() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM TAGS", 0));
  }

  @Override
  public LiveData<Tag> getTagById(final int tagId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TAGS WHERE id = ?", 1);
    _statement.bindLong(1, tagId);
    // Refreshes on table changes like observe(), but yields only the first row. Observers get null
    // while no tag has this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAGS"}, false, new Callable<Tag>() {
      @Override
      public Tag call() {
        List<Tag> _result = read(_statement);
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, because the
        // LiveData may run it again at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Tag>> getTagsByProperty(final int propertyId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TAGS WHERE propertyId = ?", 1);
    _statement.bindLong(1, propertyId);
    return observe(_statement);
  }

  @Override
  public List<Tag> getTagsListByProperty(final int propertyId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TAGS WHERE propertyId = ?", 1);
    _statement.bindLong(1, propertyId);
    return query(_statement);
  }

  @Override
  public List<Tag> searchTagsByQuery(final int propertyId, final String query) {
    // The query is wrapped in % on both sides, so "caf" matches "Cafe corner". A % or _ typed into
    // it also acts as a wildcard, and SQLite's LIKE ignores case for ASCII letters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tags WHERE propertyId = ? AND title LIKE '%' || ? || '%'", 2);
    _statement.bindLong(1, propertyId);
    if (query == null) {
      // A null query makes the whole pattern NULL, so LIKE is true for no row and the list comes
      // back empty.
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    return query(_statement);
  }

  /** A LiveData that runs the query again whenever the tags table changes. */
  private LiveData<List<Tag>> observe(final RoomSQLiteQuery _statement) {
    // With false as the second argument, each refresh runs outside a transaction. The tracker
    // calls call() again after each write to TAGS while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAGS"}, false, new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() {
        return read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Runs the query once, now, and releases it. */
  private List<Tag> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return read(_statement);
    } finally {
      // Released right after the single read, unlike observe(), since nothing runs this query
      // again.
      _statement.release();
    }
  }

  private List<Tag> read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
      final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      // Sized to the row count. No rows gives an empty list, never null.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tag _item = new Tag(_cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfPropertyName), _cursor.getLong(_cursorIndexOfCreation),
            _cursor.getInt(_cursorIndexOfPropertyId), _cursor.getInt(_cursorIndexOfBuildingId),
            _cursor.getInt(_cursorIndexOfFloorId), _cursor.getDouble(_cursorIndexOfX),
            _cursor.getDouble(_cursorIndexOfY), _cursor.getDouble(_cursorIndexOfZ));
        // The constructor takes no id, so the field is set after construction.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a failure while mapping a row does not leave the cursor open.
      _cursor.close();
    }
  }
}
