/*
 * Open helper that forwards write-ahead logging, closing and the database name to the wrapped
 * delegate, while database access goes through a separately held stub database field.
 */
package app.core;

import app.sqlite.Database;
import app.sqlite.OpenHelper;

import java.util.Objects;

public final class DelegatingOpenHelper implements OpenHelper, DelegateProvider {
        /**
         * Must be set before any forwarding method runs, because each of them dereferences it
         * directly.
         */
        public OpenHelper delegate;
        public StubDatabase database;

        @Override
        public final void setWriteAheadLoggingEnabled(final boolean writeAheadLoggingEnabled) {
            this.delegate.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
        }

        @Override
        public final OpenHelper getDelegate() {
            return this.delegate;
        }

        @Override
        public final Database getWritableDatabase() {
            // Fails with NullPointerException when no stub database has been assigned.
            Objects.requireNonNull(this.database);
            throw null;
        }

        @Override
        public final void close() {
            // Close goes to the delegate rather than to the stub database.
            this.delegate.close();
        }

        @Override
        public final String getDatabaseName() {
            return this.delegate.getDatabaseName();
        }

        public static final class StubDatabase implements Database {
            @Override
            public final void close() {
                throw null;
            }
        }
    }
