/*
 * Base for insert statements that Room shares across calls. A subclass supplies bind to fill the
 * statement's placeholders from one item. Each write method acquires the shared statement, binds,
 * runs executeInsert and releases it in a finally block, so the statement is handed back even when
 * binding or the insert throws.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class AbstractBatchWriter<T> extends SharedSQLiteStatement
{
    /**
     * Fills the statement's placeholders from one item; writeAll calls it again on the same
     * acquired statement for each item in turn.
     */
    public abstract void bind(final SupportSQLiteStatement p0, final T p1);

    public final void writeAll(final Iterable<? extends T> iterable) {
        final SupportSQLiteStatement acquire = this.acquire();
        try {
            for (final T o : iterable) {
                this.bind(acquire, o);
                acquire.executeInsert();
            }
        }
        finally {
            this.release(acquire);
        }
    }

    public final void writeOne(final T t) {
        final SupportSQLiteStatement acquire = this.acquire();
        try {
            this.bind(acquire, t);
            acquire.executeInsert();
        }
        finally {
            this.release(acquire);
        }
    }

    /**
     * Returns what executeInsert reports, which is the row ID of the inserted row, or -1 if the
     * insert failed.
     */
    public final long writeAndGetId(final T t) {
        final SupportSQLiteStatement acquire = this.acquire();
        try {
            this.bind(acquire, t);
            return acquire.executeInsert();
        }
        finally {
            this.release(acquire);
        }
    }

    public AbstractBatchWriter(final RoomDatabase database) {
        super(database);
    }
}
