package com.garnevel.sms_second.number.data.db;

import app.core.k_2;
import app.core.t_2;

import m1.e_2;

/**
 * Binds the five columns in the same order as the column list in the SQL.
 */
public final class CountryInsertAdapter extends k_2<CountryTable> {
  public CountryInsertAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // OR REPLACE means a row whose countryId already exists is overwritten, not rejected.
    return "INSERT OR REPLACE INTO `CountryTable` (`countryId`,`iso`,`name`,`iconPath`,`isVirtual`) VALUES (?,?,?,?,?)";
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
    // true is stored as 1 and false as 0, matching the non-zero test on read.
    _tmp = entity.isVirtual() ? 1 : 0;
    statement.X(5, _tmp);
  }
}
