package com.garnevel.sms_second.number.data.db;

import app.core.k_2;
import app.core.t_2;

import m1.e_2;

/**
 * Writes the single name column.
 */
public final class RecentSearchInsertAdapter extends k_2<RecentSearchTable> {
  public RecentSearchInsertAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // OR REPLACE means repeating a search overwrites any existing row with that name instead of
    // failing.
    return "INSERT OR REPLACE INTO `RecentSearchTable` (`name`) VALUES (?)";
  }

  @Override
  public void d(e_2 statement, RecentSearchTable entity) {
    if (entity.getName() == null) {
      statement.I(1);
    } else {
      statement.x(1, entity.getName());
    }
  }
}
