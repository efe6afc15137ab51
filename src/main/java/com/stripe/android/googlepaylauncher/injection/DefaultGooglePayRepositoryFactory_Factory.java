/*
 * Builds DefaultGooglePayRepositoryFactory objects for Dagger from an application Context, a
 * Logger and an ErrorReporter, each held behind its own provider. The constructor only stores the
 * providers. Each get() call reads all three providers and passes the values to newInstance, so
 * every call builds a new object.
 */
package com.stripe.android.googlepaylauncher.injection;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultGooglePayRepositoryFactory_Factory implements Factory<DefaultGooglePayRepositoryFactory> {
  public final Provider<Context> appContextProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ErrorReporter> errorReporterProvider;

  public DefaultGooglePayRepositoryFactory_Factory(Provider<Context> appContextProvider,
      Provider<Logger> loggerProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.appContextProvider = appContextProvider;
    this.loggerProvider = loggerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public DefaultGooglePayRepositoryFactory get() {
    // The providers are read in constructor parameter order. Nothing is cached, so two calls give
    // two distinct repository factories.
    return newInstance(appContextProvider.get(), loggerProvider.get(), errorReporterProvider.get());
  }

  /**
   * Does the same as the constructor. It lets wiring code build the factory through a static call.
   */
  public static DefaultGooglePayRepositoryFactory_Factory create(
      Provider<Context> appContextProvider, Provider<Logger> loggerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new DefaultGooglePayRepositoryFactory_Factory(appContextProvider, loggerProvider, errorReporterProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static DefaultGooglePayRepositoryFactory newInstance(Context appContext, Logger logger,
      ErrorReporter errorReporter) {
    return new DefaultGooglePayRepositoryFactory(appContext, logger, errorReporter);
  }
}
