package com.garnevel.sms_second.number.data.db;

import core.SharedStatement;
import core.SqlDatabase;

@SuppressWarnings("deprecation")
public final class ActivationStateClearTableStatement extends SharedStatement {
  public ActivationStateClearTableStatement(final SqlDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Deletes every row with no WHERE clause.
    final String _query = "DELETE FROM ActivationStateTable";
    return _query;
  }
}
