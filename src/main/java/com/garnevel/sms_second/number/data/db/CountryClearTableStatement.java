/*
 * Gives Room a shared, reusable statement that deletes all CountryTable rows; CountryDao_Impl
 * acquires, runs and releases it.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CountryClearTableStatement extends SharedSQLiteStatement {
  public CountryClearTableStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM CountryTable";
    return _query;
  }
}
