/*
 * Implements ActivationStateDao on a Room database for ActivationStateTable rows. Writes go
 * through three entity adapters and one shared clear statement, all built once in the constructor.
 * Each blocking write opens a transaction, marks it successful only after the statement runs and
 * always ends it in finally, so a thrown error rolls the work back. The suspending variants hand
 * the same steps to CoroutinesRoom, and reads map each cursor row back to an entity, turning a
 * stored integer into a Boolean.
 */
package com.garnevel.sms_second.number.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationStateDao_Impl extends ActivationStateDao {
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE, so an insert with an existing activationId overwrites that row.
  private final EntityInsertionAdapter<ActivationStateTable> __insertionAdapterOfActivationStateTable;

  // Matches rows by activationId; a row with no match is left alone and raises no error.
  private final EntityDeletionOrUpdateAdapter<ActivationStateTable> __deletionAdapterOfActivationStateTable;

  private final EntityDeletionOrUpdateAdapter<ActivationStateTable> __updateAdapterOfActivationStateTable;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ActivationStateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivationStateTable = new ActivationStateInsertionAdapter(__db);
    this.__deletionAdapterOfActivationStateTable = new ActivationStateDeletionAdapter(__db);
    this.__updateAdapterOfActivationStateTable = new ActivationStateUpdateAdapter(__db);
    this.__preparedStmtOfClearTable = new ActivationStateClearTableStatement(__db);
  }

  @Override
  public void insertAll(final List<? extends ActivationStateTable> activationStateResponseList) {
    // Room's guard against calling this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure midway leaves none of the list stored.
      __insertionAdapterOfActivationStateTable.insert(activationStateResponseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivationStateTable activationStateResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so deleting a missing row does
      // nothing and reports nothing.
      __deletionAdapterOfActivationStateTable.handle(activationStateResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspended(final ActivationStateTable activationStateResponse,
      final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable in a transaction on its transaction executor, suspending
    // the coroutine until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfActivationStateTable.handle(activationStateResponse);
          __db.setTransactionSuccessful();
          // Returns Kotlin's Unit because the suspend signature declares a Unit result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public long insert(final ActivationStateTable activationStateTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id from insertAndReturnId; finally still ends the transaction before the
      // value reaches the caller.
      final long _result = __insertionAdapterOfActivationStateTable.insertAndReturnId(activationStateTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertSuspended(final ActivationStateTable activationStateResponse,
      final Continuation<? super Long> continuation) {
    // Same steps as insert, run through CoroutinesRoom with a Long result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfActivationStateTable.insertAndReturnId(activationStateResponse);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ActivationStateTable activationStateResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under UPDATE OR ABORT a constraint conflict aborts the statement; the exception skips
      // setTransactionSuccessful, and the transaction rolls back.
      __updateAdapterOfActivationStateTable.handle(activationStateResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // compiled statement returns to Room even when the delete throws.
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

  @Override
  public LiveData<List<ActivationStateTable>> getActivationStateById(final int activationId) {
    // LIMIT 1 caps the list at one element; an unknown id gives an empty list rather than null.
    final String _sql = "SELECT * FROM ActivationStateTable WHERE activationId is (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter can't be null, so bindLong is the only branch needed here.
    _statement.bindLong(_argIndex, activationId);
    final InvalidationTracker _invalidationTracker = __db.getInvalidationTracker();
    final String[] _tableNames = {"ActivationStateTable"};
    // The LiveData reruns this whenever Room reports a change to the listed table while it is
    // observed.
    final Callable<List<ActivationStateTable>> _computeFunction = new Callable<List<ActivationStateTable>>() {
      @Override
      public List<ActivationStateTable> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfActivationId = CursorUtil.getColumnIndexOrThrow(_cursor, "activationId");
          final int _cursorIndexOfIsCountryCodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCountryCodeEnabled");
          // Column indexes are looked up once by name; getColumnIndexOrThrow fails if a column is
          // missing.
          final List<ActivationStateTable> _result = new ArrayList<ActivationStateTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivationStateTable _item;
            final Integer _tmpActivationId;
            if (_cursor.isNull(_cursorIndexOfActivationId)) {
              _tmpActivationId = null;
            } else {
              _tmpActivationId = _cursor.getInt(_cursorIndexOfActivationId);
            }
            // The flag is filled in by setter after construction, matching the entity's
            // one-argument constructor.
            _item = new ActivationStateTable(_tmpActivationId);
            final Boolean _tmpIsCountryCodeEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCountryCodeEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCountryCodeEnabled);
            }
            if (_tmp == null) {
              _tmpIsCountryCodeEnabled = null;
            } else {
              // Any nonzero value reads as true: a stored 2 gives true, 0 gives false, and NULL
              // stays null.
              _tmpIsCountryCodeEnabled = _tmp != 0;
            }
            _item.setCountryCodeEnabled(_tmpIsCountryCodeEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room once this callable is garbage-collected, since the
        // LiveData may rerun it many times until then.
        _statement.release();
      }
    };
    // false means the query runs outside a transaction.
    return _invalidationTracker.createLiveData(_tableNames, false, _computeFunction);
  }

  @Override
  public List<ActivationStateTable> getActivationStateByIdSync(final Integer activationId) {
    final String _sql = "SELECT * FROM ActivationStateTable WHERE activationId is (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; with IS, NULL IS NULL holds, so this can match a row whose
    // activationId is null, where = would match none.
    if (activationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, activationId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread and returns at most one row because of LIMIT 1.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfActivationId = CursorUtil.getColumnIndexOrThrow(_cursor, "activationId");
      final int _cursorIndexOfIsCountryCodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCountryCodeEnabled");
      final List<ActivationStateTable> _result = new ArrayList<ActivationStateTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivationStateTable _item;
        final Integer _tmpActivationId;
        if (_cursor.isNull(_cursorIndexOfActivationId)) {
          _tmpActivationId = null;
        } else {
          _tmpActivationId = _cursor.getInt(_cursorIndexOfActivationId);
        }
        _item = new ActivationStateTable(_tmpActivationId);
        final Boolean _tmpIsCountryCodeEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCountryCodeEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCountryCodeEnabled);
        }
        if (_tmp == null) {
          _tmpIsCountryCodeEnabled = null;
        } else {
          _tmpIsCountryCodeEnabled = _tmp != 0;
        }
        _item.setCountryCodeEnabled(_tmpIsCountryCodeEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after reading because this query runs only once, unlike the LiveData
      // version, which waits for finalize.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used; the Boolean column is mapped inline as shown above.
    return Collections.emptyList();
  }
}
