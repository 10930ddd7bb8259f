package com.garnevel.sms_second.number.data.db;

import app.core.j_2;
import app.core.t_2;

import m1.e_2;

/**
 * Uses name for both the SET value and the WHERE key.
 */
public final class RecentSearchUpdateAdapter extends j_2<RecentSearchTable> {
  public RecentSearchUpdateAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    return "UPDATE OR ABORT `RecentSearchTable` SET `name` = ? WHERE `name` = ?";
  }

  @Override
  public void d(e_2 statement, RecentSearchTable entity) {
    // Parameters 1 and 2 both take the name, so the update can only set name to its current value.
    if (entity.getName() == null) {
      statement.I(1);
    } else {
      statement.x(1, entity.getName());
    }
    if (entity.getName() == null) {
      statement.I(2);
    } else {
      statement.x(2, entity.getName());
    }
  }
}
