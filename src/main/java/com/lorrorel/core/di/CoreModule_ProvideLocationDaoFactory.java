/*
 * Builds a LocationDao by resolving the LorrorelCoreDatabase and passing it to
 * CoreModule.provideLocationDao, through either get() or the static provideLocationDao.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.database.dao.LocationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Shares the LorrorelCoreDatabase binding with the address DAO factory. Both DAOs come from one
 * database only when the component keeps that binding as one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  /**
   * The module instance whose provideLocationDao creates the DAO.
   */
  public final CoreModule module;

  /**
   * Unqualified, so the parameter is met by the plain LorrorelCoreDatabase binding.
   */
  public final Provider<LorrorelCoreDatabase> databaseProvider;

  public CoreModule_ProvideLocationDaoFactory(CoreModule module,
      Provider<LorrorelCoreDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDao get() {
    // The database is resolved at call time, so this factory can exist before the database has
    // been built.
    return provideLocationDao(module, databaseProvider.get());
  }

  public static CoreModule_ProvideLocationDaoFactory create(CoreModule module,
      Provider<LorrorelCoreDatabase> databaseProvider) {
    return new CoreModule_ProvideLocationDaoFactory(module, databaseProvider);
  }

  public static LocationDao provideLocationDao(CoreModule instance, LorrorelCoreDatabase database) {
    // Throws a NullPointerException if provideLocationDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(database));
  }
}
