/*
 * Gives the app one shared Room database exposing four DAOs, together with a shared four-thread
 * executor. getInstance builds the database lazily on first call, and every later call returns
 * that same instance.
 */
package com.garnevel.sms_second.number.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ActivationStateDao activationStateDao();
    public abstract CountryDao countryDao();
    public abstract AltNameDao altNameDao();
    public abstract RecentSearchDao recentSearchDao();

    /**
     * Volatile so that a thread which skips the lock still sees a fully built instance.
     */
    private static volatile AppDatabase INSTANCE;

    private static final int NUMBER_OF_THREADS = 4;
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            // Double-checked locking: only the first callers take the class lock, and the inner
            // check stops two racing threads from each building a database.
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton does not hold on to
                    // whatever activity or service called it first.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDatabase.class, "Numbers.db");
                    // No migrations are added to this builder, so a schema version change drops
                    // and recreates every table and loses the stored rows.
                    builder.fallbackToDestructiveMigration();
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }

    public static ExecutorService getDatabaseWriteExecutor() {
        return databaseWriteExecutor;
    }
}
