/*
 * Writes ActivationStateTable entities, binding the id to placeholder 1 and the country-code flag
 * to placeholder 2.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationStateInsertionAdapter extends EntityInsertionAdapter<ActivationStateTable> {
  public ActivationStateInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Under OR REPLACE, a row that clashes on activationId is removed and this one is written in
    // its place.
    return "INSERT OR REPLACE INTO `ActivationStateTable` (`activationId`,`isCountryCodeEnabled`) VALUES (?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final ActivationStateTable entity) {
    if (entity.getActivationId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getActivationId());
    }
    final Integer _tmp;
    // The Boolean is stored as an integer: true binds 1, false binds 0, and null binds NULL.
    if (entity.isCountryCodeEnabled() == null) {
      _tmp = null;
    } else {
      _tmp = entity.isCountryCodeEnabled() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp);
    }
  }
}
