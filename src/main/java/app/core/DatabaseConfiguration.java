/*
 * Immutable bundle of settings for opening a Room database: context, file name, open-helper
 * factory, migrations, schema version, executors, and the fallback and recovery flags. The
 * constructor copies its arguments and fixes multiInstance to false and the type-converter and
 * auto-migration lists to empty lists. isDowngradeAllowed then reads two of the flags to answer a
 * version-change question.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfiguration {
        public final boolean allowFallback;
        public final boolean allowRecovery;
        public final List<AutoMigrationSpec> autoMigrations;
        public final Context context;
        public final boolean fallbackOnDowngrade;
        public final SupportSQLiteOpenHelper.Factory helperFactory;
        public final boolean multiInstance;
        public final String name;
        public final RoomDatabase.MigrationContainer migrationContainer;
        public final List<Migration> migrations;
        public final Executor queryExecutor;
        public final Executor transactionExecutor;
        public final int version;
        public final List<Object> typeConverterList;

        @SuppressLint({ "LambdaLast" })
        public DatabaseConfiguration(final Context context, final String name, final SupportSQLiteOpenHelper.Factory helperFactory, final RoomDatabase.MigrationContainer migrationContainer, final List<Migration> migrations, final boolean allowFallback, final int version, final Executor queryExecutor, final Executor transactionExecutor, final boolean allowRecovery, final boolean fallbackOnDowngrade) {
            this.helperFactory = helperFactory;
            this.context = context;
            this.name = name;
            this.migrationContainer = migrationContainer;
            this.migrations = migrations;
            this.allowFallback = allowFallback;
            this.version = version;
            this.queryExecutor = queryExecutor;
            this.transactionExecutor = transactionExecutor;
            // Not a constructor argument, so every instance built by this constructor reports
            // single-instance use.
            this.multiInstance = false;
            this.allowRecovery = allowRecovery;
            this.fallbackOnDowngrade = fallbackOnDowngrade;
            // Collections.emptyList is immutable, so adding converters or auto-migrations to these
            // lists throws UnsupportedOperationException.
            this.typeConverterList = Collections.emptyList();
            this.autoMigrations = Collections.emptyList();
        }

        /**
         * Returns false when moving to a lower version with fallbackOnDowngrade set, or whenever
         * allowRecovery is false, and true otherwise. For example, going from 5 to 3 with
         * fallbackOnDowngrade true gives false, while going from 3 to 5 with allowRecovery true
         * gives true.
         */
        public final boolean isDowngradeAllowed(final int from, final int to) {
            final boolean b = true;
            if ((from > to && this.fallbackOnDowngrade) || !this.allowRecovery) {
                return false;
            }
            return b;
        }
    }
