/*
 * Writes AltNameTable rows with INSERT OR REPLACE. Bind fills the three text columns, using NULL
 * for null fields, and then the id.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AltNameInsertionAdapter extends EntityInsertionAdapter<AltNameTable> {
  public AltNameInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement key. A
    // nonzero id that already exists replaces that row instead. The text columns are NOT NULL with
    // no default, so a null field makes the insert abort.
    return "INSERT OR REPLACE INTO `AltNameTable` (`countryId`,`name`,`altName`,`id`) VALUES (?,?,?,nullif(?, 0))";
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
    statement.bindLong(4, entity.getId());
  }
}
