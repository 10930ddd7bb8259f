/*
 * Binds a RecentSearchTable's name into INSERT OR REPLACE, so a row clashing with a stored one on
 * a unique key replaces it instead of failing the insert.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchInsertAdapter extends EntityInsertionAdapter<RecentSearchTable> {
  public RecentSearchInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `RecentSearchTable` (`name`) VALUES (?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, RecentSearchTable entity) {
    // A null name becomes SQL NULL at placeholder 1.
    if (entity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getName());
    }
  }
}
