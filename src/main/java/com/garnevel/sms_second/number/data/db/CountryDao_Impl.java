/*
 * Implements CountryDao's reads and writes against one RoomDatabase. Writes go through the insert,
 * delete and update adapters or the shared clear statement. Each write is wrapped in a transaction
 * that commits only if setTransactionSuccessful runs before endTransaction. Reads bind their
 * argument into a pooled RoomSQLiteQuery and map cursor rows to CountryTable, then close the
 * cursor and release the query in finally. Blocking methods first assert they are not inside a
 * suspending transaction, while the suspending variants hand the same transactional work to
 * CoroutinesRoom.execute.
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
public final class CountryDao_Impl extends CountryDao {
  // Database that every adapter and statement here is bound to and that all transactions are
  // opened on.
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE, so a row that clashes on a unique key replaces the stored row.
  private final EntityInsertionAdapter<CountryTable> __insertionAdapterOfCountryTable;

  // Deletes the row whose countryId matches the entity's.
  private final EntityDeletionOrUpdateAdapter<CountryTable> __deletionAdapterOfCountryTable;

  // Rewrites every column of the row matched by the entity's countryId.
  private final EntityDeletionOrUpdateAdapter<CountryTable> __updateAdapterOfCountryTable;

  // Cached DELETE-all statement; each acquire must be paired with a release so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Creates each adapter and statement once, so their compiled SQL is reused across calls instead
  // of being rebuilt per call.
  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryTable = new CountryInsertAdapter(__db);
    this.__deletionAdapterOfCountryTable = new CountryDeleteAdapter(__db);
    this.__updateAdapterOfCountryTable = new CountryUpdateAdapter(__db);
    this.__preparedStmtOfClearTable = new CountryClearTableStatement(__db);
  }

  // Acquires the shared statement before opening the transaction and releases it in finally after
  // endTransaction, so it returns to the cache even when the delete throws; a throw also skips
  // setTransactionSuccessful, so the delete is rolled back.
  @Override
  public void clearTable() {
    // Room check that throws IllegalStateException when a blocking call is made from a coroutine
    // context inherited from a suspending transaction.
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

  // LIMIT 1 means the list holds at most one row, and an unknown id gives an empty list, not null.
  // IS instead of = lets a null id match a row whose countryId is NULL, so getCountryById(null)
  // returns such a row if one exists.
  @Override
  public List<CountryTable> getCountryById(final String id) {
    final String _sql = "SELECT * FROM CountryTable WHERE countryId is (?) LIMIT 1";
    // Pooled query sized for one argument; it goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException before any row is mapped.
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
      final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
      // Initial capacity comes from the cursor's row count, which LIMIT 1 keeps at 0 or 1.
      final List<CountryTable> _result = new ArrayList<CountryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryTable _item;
        final String _item_countryId;
        // Each text column reads as null when it is SQL NULL, otherwise as a string.
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item_countryId = null;
        } else {
          _item_countryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        final String _item_iso;
        if (_cursor.isNull(_cursorIndexOfIso)) {
          _item_iso = null;
        } else {
          _item_iso = _cursor.getString(_cursorIndexOfIso);
        }
        final String _item_name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_name = null;
        } else {
          _item_name = _cursor.getString(_cursorIndexOfName);
        }
        final String _item_iconPath;
        if (_cursor.isNull(_cursorIndexOfIconPath)) {
          _item_iconPath = null;
        } else {
          _item_iconPath = _cursor.getString(_cursorIndexOfIconPath);
        }
        final boolean _item_isVirtual;
        final int _tmp;
        // isVirtual is stored as an integer: 0 maps to false and any other value to true, so a
        // stored 1 or 2 both read as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsVirtual);
        _item_isVirtual = _tmp != 0;
        _item = new CountryTable(_item_countryId,_item_iso,_item_name,_item_iconPath,_item_isVirtual);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(countryId) counts only rows whose countryId is not NULL, so three rows with one NULL id
  // give 2. The aggregate always yields one row, so the 0 fallback covers only an empty cursor.
  @Override
  public int getCountryDataSize() {
    final String _sql = "SELECT COUNT (countryId) FROM CountryTable";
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

  // Inserts the whole list in one transaction: if any row fails, the rows already written are
  // rolled back too, and an empty list commits nothing.
  @Override
  public void insertAll(final List<? extends CountryTable> countryTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryTable.insert(countryTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the entity's countryId only; the other fields of data are ignored, and a row that
  // is not stored leaves the table unchanged.
  @Override
  public void delete(final CountryTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCountryTable.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete through CoroutinesRoom.execute with the continuation, so no not-suspending assertion is made
  // here.
  @Override
  public Object deleteSuspended(final CountryTable data, final Continuation<? super kotlin.Unit> $completion) {
    // With true, Room runs the callable in a transaction context; the Object returned to Java is
    // either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCountryTable.handle(data);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the SQLite row id from insertAndReturnId, which is committed only once
  // setTransactionSuccessful has run.
  @Override
  public long insert(final CountryTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCountryTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional insert as insert, but run through CoroutinesRoom.execute with the continuation.
  @Override
  public Object insertSuspended(final CountryTable data,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCountryTable.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the row matched by countryId. Under UPDATE OR ABORT a constraint
  // failure throws, so setTransactionSuccessful is skipped and the transaction rolls back.
  @Override
  public void update(final CountryTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCountryTable.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters, since every column maps to a String or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
