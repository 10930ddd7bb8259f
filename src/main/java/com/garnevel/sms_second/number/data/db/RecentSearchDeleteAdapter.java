/*
 * Binds a RecentSearchTable's name into a DELETE of the row with that name; the DAO calls handle
 * inside its transaction.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchDeleteAdapter extends EntityDeletionOrUpdateAdapter<RecentSearchTable> {
  public RecentSearchDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `RecentSearchTable` WHERE `name` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, RecentSearchTable entity) {
    // A null name is bound as NULL, which = never matches, so such a delete removes nothing.
    if (entity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getName());
    }
  }
}
