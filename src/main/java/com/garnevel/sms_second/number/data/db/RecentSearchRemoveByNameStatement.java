package com.garnevel.sms_second.number.data.db;

import app.core.t_2;
import app.core.x_2;

/**
 * Deletes by name, matching a NULL name as well when null is bound.
 */
public final class RecentSearchRemoveByNameStatement extends x_2 {
  public RecentSearchRemoveByNameStatement(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // "is" rather than "=" so a null argument matches NULL rows.
    final String _query = "DELETE FROM RecentSearchTable WHERE name is (?)";
    return _query;
  }
}
