package com.garnevel.sms_second.number.data.db;

import app.core.t_2;
import app.core.x_2;

/**
 * Removes every row; used by clearTable inside a transaction.
 */
public final class CountryClearTableStatement extends x_2 {
  public CountryClearTableStatement(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    final String _query = "DELETE FROM CountryTable";
    return _query;
  }
}
