package com.garnevel.sms_second.number.data.db;

import app.core.t_2;
import app.core.x_2;

public final class AltNameClearTableStatement extends x_2 {
  public AltNameClearTableStatement(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // Deletes every row but leaves the table and its AUTOINCREMENT counter in place.
    return "DELETE FROM AltNameTable";
  }
}
