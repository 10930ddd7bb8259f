/*
 * Deletes one ActivationStateTable row matched by activationId, binding the entity's key to the
 * single placeholder.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationStateDeletionAdapter extends EntityDeletionOrUpdateAdapter<ActivationStateTable> {
  public ActivationStateDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `ActivationStateTable` WHERE `activationId` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final ActivationStateTable entity) {
    // A null id binds NULL; since NULL = NULL is not true in SQL, the delete then matches no row.
    if (entity.getActivationId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getActivationId());
    }
  }
}
