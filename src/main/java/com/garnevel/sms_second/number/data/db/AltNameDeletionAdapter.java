package com.garnevel.sms_second.number.data.db;

import app.core.j_2;
import app.core.t_2;

import m1.e_2;

public final class AltNameDeletionAdapter extends j_2<AltNameTable> {
  public AltNameDeletionAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // Only the id identifies the row, so other fields of the entity do not affect which row is
    // deleted.
    return "DELETE FROM `AltNameTable` WHERE `id` = ?";
  }

  @Override
  public void d(e_2 statement, AltNameTable entity) {
    statement.X(1, entity.getId());
  }
}
