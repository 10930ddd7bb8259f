/*
 * Database operation that runs its stored SQL: kind 0 runs it through the Database wrapper, and
 * any other kind runs it on a raw SQLiteDatabase followed by a cleanup delete.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import app.sqlite.Database;
import app.store.EventStore;
import app.transport.PayloadEncoding;

public final class SqlExecutor implements EventStore.Operation {
    public final int kind;
    public final String sql;

    public SqlExecutor(final String sql, final int id) {
        this.kind = id;
        this.sql = sql;
    }

    @Override
    public final Object apply(final Object o) {
        final String statement = this.sql;
        switch (this.kind) {
            case 0: {
                ((Database) o).execSQL(statement);
                return null;
            }
            default: {
                final PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                ((SQLiteDatabase) o).compileStatement(statement).execute();
                ((SQLiteDatabase) o).compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
        }
    }
}
