/*
 * Dagger factory supplying the TripDao by asking TransportModule to derive it from a TripDatabase.
 * The database comes from databaseProvider on each get(), so the DAO belongs to whatever database
 * instance the component hands out. With singleton scope, the component caches the resulting DAO.
 */
package com.lorrorel.transport.di;

import com.lorrorel.transport.database.TripDao;
import com.lorrorel.transport.database.TripDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransportModule_ProvideTripDaoFactory implements Factory<TripDao> {
  public final Provider<TripDatabase> databaseProvider;

  public TransportModule_ProvideTripDaoFactory(Provider<TripDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TripDao get() {
    // The database is resolved before the DAO is built, so the database binding must be available
    // whenever the DAO is requested.
    return provideTripDao(databaseProvider.get());
  }

  public static TransportModule_ProvideTripDaoFactory create(
      Provider<TripDatabase> databaseProvider) {
    return new TransportModule_ProvideTripDaoFactory(databaseProvider);
  }

  public static TripDao provideTripDao(TripDatabase database) {
    // If the module method returns null, this throws at once instead of injecting a null DAO.
    return Preconditions.checkNotNullFromProvides(TransportModule.INSTANCE.provideTripDao(database));
  }
}
