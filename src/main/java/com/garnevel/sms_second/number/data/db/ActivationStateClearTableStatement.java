/*
 * Defines the shared statement that deletes every row of ActivationStateTable; Room compiles it
 * once, and the DAO acquires and releases it around each use.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

@SuppressWarnings("deprecation")
public final class ActivationStateClearTableStatement extends SharedSQLiteStatement {
  public ActivationStateClearTableStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM ActivationStateTable";
    return _query;
  }
}
