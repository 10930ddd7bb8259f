/*
 * Binds a CountryTable into an UPDATE that overwrites all five columns of the row whose countryId
 * equals the entity's. UPDATE OR ABORT makes a constraint failure throw and undo the statement.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CountryUpdateAdapter extends EntityDeletionOrUpdateAdapter<CountryTable> {
  public CountryUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `CountryTable` SET `countryId` = ?,`iso` = ?,`name` = ?,`iconPath` = ?,`isVirtual` = ? WHERE `countryId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CountryTable entity) {
    // Indices 1 to 5 fill the SET clause in column order.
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
    _tmp = entity.isVirtual() ? 1 : 0;
    statement.bindLong(5, _tmp);
    // Index 6 is the WHERE key and repeats countryId, so the key is written back unchanged; a null
    // id matches no row and nothing is updated.
    if (entity.getCountryId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCountryId());
    }
  }
}
