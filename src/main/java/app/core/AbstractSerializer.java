package app.core;

import app.sqlite.Statement;

public abstract class AbstractSerializer<T> extends PooledStatement
{
    public abstract void bind(final Statement p0, final T p1);

    /**
     * Binds and runs one update or delete and returns the count of affected rows; the statement is
     * always released, even when an error occurs.
     */
    public final int writeAndCount(final T t) {
        final Statement acquire = this.acquire();
        try {
            this.bind(acquire, t);
            return acquire.executeUpdateDelete();
        }
        finally {
            this.release(acquire);
        }
    }

    public AbstractSerializer(final BaseDatabase database) {
        super(database);
    }
}
