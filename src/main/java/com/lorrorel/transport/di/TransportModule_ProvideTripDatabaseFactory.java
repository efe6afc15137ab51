/*
 * Dagger factory for the TripDatabase, which TransportModule builds from a Context. The qualifier
 * metadata marks that Context as the application context, so the database is tied to the
 * application and not to one activity. With singleton scope, the component keeps one database for
 * the app.
 */
package com.lorrorel.transport.di;

import android.content.Context;

import com.lorrorel.transport.database.TripDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TransportModule_ProvideTripDatabaseFactory implements Factory<TripDatabase> {
  /**
   * Yields the application-qualified Context and is resolved only when get() runs.
   */
  public final Provider<Context> contextProvider;

  public TransportModule_ProvideTripDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TripDatabase get() {
    return provideTripDatabase(contextProvider.get());
  }

  public static TransportModule_ProvideTripDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new TransportModule_ProvideTripDatabaseFactory(contextProvider);
  }

  public static TripDatabase provideTripDatabase(Context context) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TransportModule.INSTANCE.provideTripDatabase(context));
  }
}
