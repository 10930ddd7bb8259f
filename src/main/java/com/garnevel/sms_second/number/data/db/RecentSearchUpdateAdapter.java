/*
 * Binds a RecentSearchTable into an UPDATE OR ABORT that sets name on the row matched by name; a
 * constraint failure throws and aborts the statement.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchUpdateAdapter extends EntityDeletionOrUpdateAdapter<RecentSearchTable> {
  public RecentSearchUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `RecentSearchTable` SET `name` = ? WHERE `name` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, RecentSearchTable entity) {
    // Both placeholders take the same entity name, SET first and WHERE second, so a null name
    // matches no row.
    if (entity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getName());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
  }
}
