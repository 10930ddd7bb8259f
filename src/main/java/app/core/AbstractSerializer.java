/*
 * Shared Room statement for updates or deletes: a subclass binds one item and writeAndCount runs
 * executeUpdateDelete, then releases the statement in finally.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class AbstractSerializer<T> extends SharedSQLiteStatement
{
    public abstract void bind(final SupportSQLiteStatement p0, final T p1);

    public final int writeAndCount(final T t) {
        final SupportSQLiteStatement acquire = this.acquire();
        try {
            this.bind(acquire, t);
            // The number of rows the statement changed; zero when nothing matched.
            return acquire.executeUpdateDelete();
        }
        finally {
            this.release(acquire);
        }
    }

    public AbstractSerializer(final RoomDatabase database) {
        super(database);
    }
}
