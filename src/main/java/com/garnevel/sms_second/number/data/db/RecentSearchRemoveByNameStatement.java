/*
 * Supplies the shared DELETE used by removeSearchByName; its one placeholder is compared with IS,
 * so binding NULL deletes rows whose name is NULL.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchRemoveByNameStatement extends SharedSQLiteStatement {
  public RecentSearchRemoveByNameStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM RecentSearchTable WHERE name is (?)";
    return _query;
  }
}
