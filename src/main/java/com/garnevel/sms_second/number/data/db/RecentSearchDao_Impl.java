/*
 * Implements RecentSearchDao against one RoomDatabase, for a table whose rows hold only a name.
 * Writes run inside transactions through the insert, delete and update adapters or two shared
 * statements. One shared statement clears the table and the other deletes by name; each is
 * acquired before its transaction and released after it. Reads bind into a pooled RoomSQLiteQuery
 * and map each cursor row to a RecentSearchTable, then close the cursor and release the query.
 * Blocking methods assert they are not inside a suspending transaction, while the suspending
 * insert and delete run the same work through CoroutinesRoom.execute.
 */
package com.garnevel.sms_second.number.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl extends RecentSearchDao {
  // Database shared by every adapter and statement here.
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE, so inserting a row that clashes with a stored one on a unique key
  // replaces it.
  private final EntityInsertionAdapter<RecentSearchTable> __insertionAdapterOfRecentSearchTable;

  // Deletes with name = ?, so an entity with a null name removes nothing.
  private final EntityDeletionOrUpdateAdapter<RecentSearchTable> __deletionAdapterOfRecentSearchTable;

  // Binds the entity's name to both the SET and the WHERE placeholder.
  private final EntityDeletionOrUpdateAdapter<RecentSearchTable> __updateAdapterOfRecentSearchTable;

  // Deletes with name IS ?, so unlike the delete adapter it also matches a NULL name.
  private final SharedSQLiteStatement __preparedStmtOfRemoveSearchByName;

  // Shared DELETE-all statement; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Builds each adapter and shared statement once, so their compiled SQL is reused on every call.
  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchTable = new RecentSearchInsertAdapter(__db);
    this.__deletionAdapterOfRecentSearchTable = new RecentSearchDeleteAdapter(__db);
    this.__updateAdapterOfRecentSearchTable = new RecentSearchUpdateAdapter(__db);
    this.__preparedStmtOfRemoveSearchByName = new RecentSearchRemoveByNameStatement(__db);
    this.__preparedStmtOfClearTable = new RecentSearchClearTableStatement(__db);
  }

  // Removes every recent search in one transaction. The statement is released in finally after
  // endTransaction, so it goes back to the cache even if the delete throws and is rolled back.
  @Override
  public void clearTable() {
    // Throws IllegalStateException when called from a coroutine context inherited from a
    // suspending transaction, rather than running outside that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Returns every row in whatever order SQLite yields, since the query has no ORDER BY; an empty
  // table gives an empty list.
  @Override
  public List<RecentSearchTable> getAllRecentSearch() {
    final String _sql = "SELECT * FROM RecentSearchTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Only the name column is read; if it is missing, an exception is thrown before any row is
      // mapped.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<RecentSearchTable> _result = new ArrayList<RecentSearchTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchTable _item;
        final String _item_name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_name = null;
        } else {
          _item_name = _cursor.getString(_cursorIndexOfName);
        }
        _item = new RecentSearchTable(_item_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on the name column. LIMIT 1 caps the list at one entry, and IS makes a null argument
  // match a row whose name is NULL.
  @Override
  public List<RecentSearchTable> getRecentSearchById(final String name) {
    final String _sql = "SELECT * FROM RecentSearchTable WHERE name is (?) LIMIT 1";
    // Pooled query with one argument slot, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Initial capacity comes from the row count, which LIMIT 1 keeps at 0 or 1.
      final List<RecentSearchTable> _result = new ArrayList<RecentSearchTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchTable _item;
        final String _item_name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_name = null;
        } else {
          _item_name = _cursor.getString(_cursorIndexOfName);
        }
        _item = new RecentSearchTable(_item_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(name) skips NULL names, so two named rows and one NULL row count as 2. The aggregate
  // always returns one row, so the 0 branch covers only an empty cursor.
  @Override
  public int getRecentSearchSize() {
    final String _sql = "SELECT COUNT (name) FROM RecentSearchTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All rows go in under one transaction, so a failure part way undoes the rows already inserted;
  // rows that clash on a unique key replace stored ones under INSERT OR REPLACE.
  @Override
  public void insertAll(final List<? extends RecentSearchTable> recentSearchTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchTable.insert(recentSearchTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds name before opening the transaction, runs the delete and releases the statement in
  // finally. Removing a name that is not stored changes nothing, and a null name deletes rows
  // whose name is NULL because the query uses IS.
  @Override
  public void removeSearchByName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchByName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchByName.release(_stmt);
    }
  }

  // Has the same effect as removeSearchByName for a non-null name, but it goes through the delete
  // adapter, which matches with = instead of IS.
  @Override
  public void delete(final RecentSearchTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentSearchTable.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same transactional delete through CoroutinesRoom.execute with the continuation instead of asserting
  // first.
  @Override
  public Object deleteSuspended(final RecentSearchTable data,
      final Continuation<? super kotlin.Unit> $completion) {
    // With true, Room runs the callable in its transaction context; the Object returned to Java is
    // either Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRecentSearchTable.handle(data);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the row id from insertAndReturnId, committed only once setTransactionSuccessful has
  // run.
  @Override
  public long insert(final RecentSearchTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecentSearchTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same insert as insert, run through CoroutinesRoom.execute with the continuation.
  @Override
  public Object insertSuspended(final RecentSearchTable data,
      final Continuation<? super Long> $completion) {
    // The Long result is delivered to the continuation when the coroutine resumes, or returned
    // directly if the call finishes without suspending.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRecentSearchTable.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Matches the row by name and writes the same name back. UPDATE OR ABORT throws on a constraint
  // failure, which leaves the transaction unmarked, so it rolls back.
  @Override
  public void update(final RecentSearchTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecentSearchTable.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since the only column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
