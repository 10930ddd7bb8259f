/*
 * Binds a CountryTable's countryId into a DELETE for the matching row; CountryDao_Impl calls
 * handle inside a transaction.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CountryDeleteAdapter extends EntityDeletionOrUpdateAdapter<CountryTable> {
  public CountryDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `CountryTable` WHERE `countryId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CountryTable entity) {
    // A null id is bound as NULL, and since = never matches NULL in SQL, such a delete removes no
    // row.
    if (entity.getCountryId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getCountryId());
    }
  }
}
