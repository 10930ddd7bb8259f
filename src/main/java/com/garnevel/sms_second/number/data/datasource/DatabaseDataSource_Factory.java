/*
 * Supplies DatabaseDataSource instances through the javax.inject Provider interface, holding one
 * Provider for the Context and one for the AppDatabase.
 */
package com.garnevel.sms_second.number.data.datasource;

import android.content.Context;

import com.garnevel.sms_second.number.data.db.AppDatabase;

import javax.inject.Provider;

public final class DatabaseDataSource_Factory implements Provider<DatabaseDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDataBaseProvider;

  public DatabaseDataSource_Factory(Provider<Context> contextProvider,
      Provider<AppDatabase> appDataBaseProvider) {
    this.contextProvider = contextProvider;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public DatabaseDataSource get() {
    // Pulls fresh values from both providers on each call, so every get builds a new
    // DatabaseDataSource; whether the context and database are shared depends on those providers.
    return newInstance(contextProvider.get(), appDataBaseProvider.get());
  }

  public static DatabaseDataSource_Factory create(Provider<Context> contextProvider,
      Provider<AppDatabase> appDataBaseProvider) {
    return new DatabaseDataSource_Factory(contextProvider, appDataBaseProvider);
  }

  /**
   * Static path for building one directly from values already in hand.
   */
  public static DatabaseDataSource newInstance(Context context, AppDatabase appDataBase) {
    return new DatabaseDataSource(context, appDataBase);
  }
}
