/*
 * Binds a CountryTable's five fields, in column order, into an INSERT OR REPLACE, so a row that
 * clashes on a unique key replaces the stored row rather than failing.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CountryInsertAdapter extends EntityInsertionAdapter<CountryTable> {
  public CountryInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `CountryTable` (`countryId`,`iso`,`name`,`iconPath`,`isVirtual`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CountryTable entity) {
    // Placeholders are 1-based and follow the column list in createQuery; nulls are bound
    // explicitly as SQL NULL.
    if (entity.getCountryId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getCountryId());
    }
    if (entity.getIso() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getIso());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    if (entity.getIconPath() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getIconPath());
    }
    final int _tmp;
    // The boolean is stored as 1 for true and 0 for false, which matches the non-zero test used
    // when reading.
    _tmp = entity.isVirtual() ? 1 : 0;
    statement.bindLong(5, _tmp);
  }
}
