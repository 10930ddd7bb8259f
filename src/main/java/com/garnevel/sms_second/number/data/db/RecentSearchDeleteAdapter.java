package com.garnevel.sms_second.number.data.db;

import app.core.j_2;
import app.core.t_2;

import m1.e_2;

/**
 * Matches on name only.
 */
public final class RecentSearchDeleteAdapter extends j_2<RecentSearchTable> {
  public RecentSearchDeleteAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // "=" never matches NULL, so a null name deletes no row.
    return "DELETE FROM `RecentSearchTable` WHERE `name` = ?";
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
