package com.garnevel.sms_second.number.data.db;

import android.database.Cursor;

import app.analytics.s0_2;

import app.core.j_2;
import app.core.k_2;
import app.core.t_2;
import app.core.v_2;
import app.core.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l1.b_2;

import m1.e_2;

import pd.d_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AltNameDao_Impl extends AltNameDao {
  private final t_2 __db;

  private final k_2<AltNameTable> __insertionAdapterOfAltNameTable;

  private final j_2<AltNameTable> __deletionAdapterOfAltNameTable;

  private final j_2<AltNameTable> __updateAdapterOfAltNameTable;

  private final x_2 __preparedStmtOfClearTable;

  public AltNameDao_Impl(final t_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAltNameTable = new AltNameInsertionAdapter(__db);
    this.__deletionAdapterOfAltNameTable = new AltNameDeletionAdapter(__db);
    this.__updateAdapterOfAltNameTable = new AltNameUpdateAdapter(__db);
    this.__preparedStmtOfClearTable = new AltNameClearTableStatement(__db);
  }

  @Override
  public void clearTable() {
    // Blocking calls must not run inside a suspending transaction; the suspended variants below
    // skip this check and run through s0_2 instead.
    __db.assertNotSuspendingTransaction();
    final e_2 _stmt = __preparedStmtOfClearTable.a();
    __db.beginTransaction();
    try {
      _stmt.D();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.c(_stmt);
    }
  }

  @Override
  public List<AltNameTable> getAltNameList(final String str) {
    // Each search term is a prefix match on either altName or name; both placeholders get the same
    // value, so "Ger" matches "Germany" and "Deutschland" rows alike. Rows are grouped by
    // countryId, so a country with several matching alt names appears once.
    final String _sql = "SELECT * FROM AltNameTable WHERE altName LIKE (?) || '%' OR name LIKE (?) || '%' GROUP BY countryId";
    final v_2 _statement = v_2.a(_sql, 2);
    int _argIndex = 1;
    // Binding null gives LIKE NULL || '%', which is NULL in SQL, so a null search string returns
    // an empty list rather than every row.
    if (str == null) {
      _statement.I(_argIndex);
    } else {
      _statement.x(_argIndex, str);
    }
    _argIndex = 2;
    if (str == null) {
      _statement.I(_argIndex);
    } else {
      _statement.x(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfCountryId = b_2.a(_cursor, "countryId");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfAltName = b_2.a(_cursor, "altName");
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      // The cursor count only sizes the list up front; the loop still reads rows until moveToNext
      // returns false.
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
        final AltNameTable _item = new AltNameTable(_tmpCountryId,_tmpName,_tmpAltName);
        final int _tmpId;
        // The id column is NOT NULL, so it is read as a plain int and set after construction
        // instead of going through the constructor.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.k();
    }
  }

  @Override
  public void insertAll(final List<? extends AltNameTable> altNameTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure part way leaves none of the list inserted.
      __insertionAdapterOfAltNameTable.e(altNameTables);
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
      __deletionAdapterOfAltNameTable.e(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSuspended(final AltNameTable t,
      final d_2<? super ld.k_2> $completion) {
    // Runs the same transactional delete as delete but through s0_2 with the completion, so it
    // needs no not-suspending check.
    return s0_2.b(__db, new Callable<ld.k_2>() {
      @Override
      public ld.k_2 call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAltNameTable.e(t);
          __db.setTransactionSuccessful();
          return ld.k_2.a;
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
      // Returns the row id that the insert produced.
      final long _result = __insertionAdapterOfAltNameTable.g(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertSuspended(final AltNameTable t,
      final d_2<? super Long> $completion) {
    return s0_2.b(__db, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfAltNameTable.g(t);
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
      __updateAdapterOfAltNameTable.e(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because every column is a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
