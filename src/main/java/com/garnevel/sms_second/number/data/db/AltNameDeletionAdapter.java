/*
 * Deletes the single AltNameTable row whose id matches the entity. Bind fills the one placeholder
 * with that id, so the entity's other fields have no say in which row is removed.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AltNameDeletionAdapter extends EntityDeletionOrUpdateAdapter<AltNameTable> {
  public AltNameDeletionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `AltNameTable` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AltNameTable entity) {
    statement.bindLong(1, entity.getId());
  }
}
