package com.garnevel.sms_second.number.data.db;

import app.core.k_2;
import app.core.t_2;

import m1.e_2;

public final class AltNameInsertionAdapter extends k_2<AltNameTable> {
  public AltNameInsertionAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // nullif turns an id of 0 into NULL, so an entity not yet saved gets a fresh AUTOINCREMENT id;
    // any other id replaces the existing row with that id.
    return "INSERT OR REPLACE INTO `AltNameTable` (`countryId`,`name`,`altName`,`id`) VALUES (?,?,?,nullif(?, 0))";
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
    // Index 4 is the id that nullif checks for 0.
    statement.X(4, entity.getId());
  }
}
