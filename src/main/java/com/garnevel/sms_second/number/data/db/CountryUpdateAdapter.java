package com.garnevel.sms_second.number.data.db;

import app.core.j_2;
import app.core.t_2;

import m1.e_2;

/**
 * Parameter 6 repeats countryId for the WHERE, so the key column is rewritten with its own value.
 */
public final class CountryUpdateAdapter extends j_2<CountryTable> {
  public CountryUpdateAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // OR ABORT makes a constraint conflict fail the statement; a null countryId matches no row, as
    // "=" never equals NULL.
    return "UPDATE OR ABORT `CountryTable` SET `countryId` = ?,`iso` = ?,`name` = ?,`iconPath` = ?,`isVirtual` = ? WHERE `countryId` = ?";
  }

  @Override
  public void d(e_2 statement, CountryTable entity) {
    if (entity.getCountryId() == null) {
      statement.I(1);
    } else {
      statement.x(1, entity.getCountryId());
    }
    if (entity.getIso() == null) {
      statement.I(2);
    } else {
      statement.x(2, entity.getIso());
    }
    if (entity.getName() == null) {
      statement.I(3);
    } else {
      statement.x(3, entity.getName());
    }
    if (entity.getIconPath() == null) {
      statement.I(4);
    } else {
      statement.x(4, entity.getIconPath());
    }
    final int _tmp;
    _tmp = entity.isVirtual() ? 1 : 0;
    statement.X(5, _tmp);
    if (entity.getCountryId() == null) {
      statement.I(6);
    } else {
      statement.x(6, entity.getCountryId());
    }
  }
}
