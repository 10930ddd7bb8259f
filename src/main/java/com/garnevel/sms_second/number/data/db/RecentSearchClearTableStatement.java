package com.garnevel.sms_second.number.data.db;

import app.core.t_2;
import app.core.x_2;

/**
 * Removes all recent searches; used by clearTable inside a transaction.
 */
public final class RecentSearchClearTableStatement extends x_2 {
  public RecentSearchClearTableStatement(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    final String _query = "DELETE FROM RecentSearchTable";
    return _query;
  }
}
