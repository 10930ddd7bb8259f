package com.garnevel.sms_second.number.data.db;

import app.core.j_2;
import app.core.t_2;

import m1.e_2;

/**
 * Deletes by countryId alone; the other fields of the entity are ignored.
 */
public final class CountryDeleteAdapter extends j_2<CountryTable> {
  public CountryDeleteAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // Because "=" never matches NULL, an entity with a null countryId deletes nothing.
    return "DELETE FROM `CountryTable` WHERE `countryId` = ?";
  }

  @Override
  public void d(e_2 statement, CountryTable entity) {
    if (entity.getCountryId() == null) {
      statement.I(1);
    } else {
      statement.x(1, entity.getCountryId());
    }
  }
}
