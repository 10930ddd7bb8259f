/*
 * Implements AltNameDao for AltNameTable on top of Room. Each write wraps an adapter or the shared
 * clear statement in a transaction, and the single read binds the search text and maps cursor rows
 * into AltNameTable objects. The constructor builds one insertion, deletion and update adapter and
 * one clear statement against the same database, and the methods reuse them. Blocking methods
 * first assert they are not inside a suspending transaction. The two suspended variants instead
 * hand a Callable to CoroutinesRoom, which runs it and resumes the given continuation with the
 * result.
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
public final class AltNameDao_Impl extends AltNameDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: insert and insertSuspended use it for one row and get back its row
  // id, and insertAll uses it for a whole list.
  private final EntityInsertionAdapter<AltNameTable> __insertionAdapterOfAltNameTable;

  private final EntityDeletionOrUpdateAdapter<AltNameTable> __deletionAdapterOfAltNameTable;

  private final EntityDeletionOrUpdateAdapter<AltNameTable> __updateAdapterOfAltNameTable;

  // A compiled DELETE that each clearTable call borrows. Every acquire must be matched by a
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public AltNameDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAltNameTable = new AltNameInsertionAdapter(__db);
    this.__deletionAdapterOfAltNameTable = new AltNameDeletionAdapter(__db);
    this.__updateAdapterOfAltNameTable = new AltNameUpdateAdapter(__db);
    this.__preparedStmtOfClearTable = new AltNameClearTableStatement(__db);
  }

  @Override
  public void clearTable() {
    // Blocking calls must not run inside a suspending transaction; the suspended variants below
    // skip this check and run through CoroutinesRoom instead.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released after the transaction ends and inside finally, so it goes back
      // even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public List<AltNameTable> getAltNameList(final String str) {
    // Prefix search: a row matches when altName or name starts with str. GROUP BY countryId keeps
    // one row per country, and the query does not fix which matching row stands for that group.
    // For example, "Ger" matching two alternate names of one country yields a single item. If str
    // is null, NULL || '%' is NULL, so nothing matches and the list comes back empty.
    final String _sql = "SELECT * FROM AltNameTable WHERE altName LIKE (?) || '%' OR name LIKE (?) || '%' GROUP BY countryId";
    // Two placeholders are declared, and both receive the same search text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 2;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Throws if the result lacks any of the four expected columns, instead of reading from a
      // wrong index.
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAltName = CursorUtil.getColumnIndexOrThrow(_cursor, "altName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The cursor's row count presizes the list, which is empty when nothing matched.
      final List<AltNameTable> _result = new ArrayList<AltNameTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAltName;
        if (_cursor.isNull(_cursorIndexOfAltName)) {
          _tmpAltName = null;
        } else {
          _tmpAltName = _cursor.getString(_cursorIndexOfAltName);
        }
        // The constructor takes only the three text fields, so the key is read separately and set
        // on the item just after.
        final AltNameTable _item = new AltNameTable(_tmpCountryId,_tmpName,_tmpAltName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws, so the pooled
      // query object is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends AltNameTable> altNameTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any row fails,
      // setTransactionSuccessful is skipped and none of the rows are kept.
      __insertionAdapterOfAltNameTable.insert(altNameTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AltNameTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deletion adapter matches on id alone, so the entity only needs the right key, and a
      // missing id deletes nothing.
      __deletionAdapterOfAltNameTable.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspended(final AltNameTable t,
      final Continuation<? super kotlin.Unit> $completion) {
    // Runs the same transactional delete as delete but through CoroutinesRoom with the completion, so it
    // needs no not-suspending check.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAltNameTable.handle(t);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long insert(final AltNameTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned or kept; an entity whose id is 0 gets a freshly
      // assigned id.
      final long _result = __insertionAdapterOfAltNameTable.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertSuspended(final AltNameTable t,
      final Continuation<? super Long> $completion) {
    // Same transactional insert as insert. The row id is boxed as a Long and delivered through the
    // completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfAltNameTable.insertAndReturnId(t);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final AltNameTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by the entity's id, and its three text fields are overwritten.
      __updateAdapterOfAltNameTable.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // AltNameTable needs no type converters, so this returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
