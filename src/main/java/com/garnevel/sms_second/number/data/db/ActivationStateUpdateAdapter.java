/*
 * Updates one ActivationStateTable row from an entity, finding the row by its activationId and
 * rewriting both columns.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationStateUpdateAdapter extends EntityDeletionOrUpdateAdapter<ActivationStateTable> {
  public ActivationStateUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The id appears twice: placeholder 1 sets it and placeholder 3 selects the row, so both get
    // the same value and the key never changes.
    return "UPDATE OR ABORT `ActivationStateTable` SET `activationId` = ?,`isCountryCodeEnabled` = ? WHERE `activationId` = ?";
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
    // true binds 1, false binds 0 and null binds NULL, matching the insert adapter's encoding.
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
    if (entity.getActivationId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getActivationId());
    }
  }
}
