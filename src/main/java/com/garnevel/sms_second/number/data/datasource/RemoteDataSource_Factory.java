/*
 * Supplies RemoteDataSource instances through the javax.inject Provider interface, from a
 * OnceGuard provider and a Context provider.
 */
package com.garnevel.sms_second.number.data.datasource;

import android.content.Context;

import app.disposable.OnceGuard;

import javax.inject.Provider;

public final class RemoteDataSource_Factory implements Provider<RemoteDataSource> {
  private final Provider<OnceGuard> disposableProvider;

  private final Provider<Context> contextProvider;

  public RemoteDataSource_Factory(Provider<OnceGuard> disposableProvider,
      Provider<Context> contextProvider) {
    this.disposableProvider = disposableProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Each call asks both providers again and builds a new RemoteDataSource, passing the guard
    // first and the context second.
    return newInstance(disposableProvider.get(), contextProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<OnceGuard> disposableProvider,
      Provider<Context> contextProvider) {
    return new RemoteDataSource_Factory(disposableProvider, contextProvider);
  }

  /**
   * Builds one directly from given values, with no provider lookup.
   */
  public static RemoteDataSource newInstance(OnceGuard disposable, Context context) {
    return new RemoteDataSource(disposable, context);
  }
}
