/*
 * Provides the shared statement that empties RecentSearchTable; RecentSearchDao_Impl acquires it,
 * runs it in a transaction and releases it afterwards.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchClearTableStatement extends SharedSQLiteStatement {
  public RecentSearchClearTableStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM RecentSearchTable";
    return _query;
  }
}
