/*
 * Supplies the SQL that empties AltNameTable, so that clearTable can reuse a single shared
 * compiled statement.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AltNameClearTableStatement extends SharedSQLiteStatement {
  public AltNameClearTableStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM AltNameTable";
  }
}
