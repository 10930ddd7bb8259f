/*
 * Rewrites one AltNameTable row with the entity's three text fields, matching it by id. An
 * existing row is needed, because no row is inserted when none matches.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AltNameUpdateAdapter extends EntityDeletionOrUpdateAdapter<AltNameTable> {
  public AltNameUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `AltNameTable` SET `countryId` = ?,`name` = ?,`altName` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AltNameTable entity) {
    if (entity.getCountryId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getCountryId());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getAltName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getAltName());
    }
    // The same id fills both the SET and the WHERE placeholders, so the row keeps its key and this
    // update cannot move a row to a new id. UPDATE OR ABORT means a null text field, which breaks
    // the NOT NULL columns, fails the statement.
    statement.bindLong(4, entity.getId());
    statement.bindLong(5, entity.getId());
  }
}
