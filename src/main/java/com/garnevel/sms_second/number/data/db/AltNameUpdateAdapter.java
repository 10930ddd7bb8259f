package com.garnevel.sms_second.number.data.db;

import app.core.j_2;
import app.core.t_2;

import m1.e_2;

public final class AltNameUpdateAdapter extends j_2<AltNameTable> {
  public AltNameUpdateAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // The id is both set and matched, so it never changes; an entity whose id matches no row
    // updates nothing.
    return "UPDATE OR ABORT `AltNameTable` SET `countryId` = ?,`name` = ?,`altName` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public void d(e_2 statement, AltNameTable entity) {
    if (entity.getCountryId() == null) {
      statement.I(1);
    } else {
      statement.x(1, entity.getCountryId());
    }
    if (entity.getName() == null) {
      statement.I(2);
    } else {
      statement.x(2, entity.getName());
    }
    if (entity.getAltName() == null) {
      statement.I(3);
    } else {
      statement.x(3, entity.getAltName());
    }
    statement.X(4, entity.getId());
    // The same id as bound at index 4, for the WHERE clause.
    statement.X(5, entity.getId());
  }
}
