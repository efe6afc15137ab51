/*
 * Builds an AddressDao by asking databaseProvider for a LorrorelCoreDatabase and handing it to
 * CoreModule.provideAddressDao. Both get() and the static provideAddressDao end in that module
 * call. The factory keeps no instance, so every get() repeats the module call, and whether the DAO
 * is shared depends on how the component wraps this factory.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.database.dao.AddressDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier applies, so the unqualified LorrorelCoreDatabase binding satisfies the parameter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideAddressDaoFactory implements Factory<AddressDao> {
  /**
   * The module object whose provideAddressDao method builds the DAO. The static path takes this
   * object as an argument instead of reading this field.
   */
  public final CoreModule module;

  public final Provider<LorrorelCoreDatabase> databaseProvider;

  public CoreModule_ProvideAddressDaoFactory(CoreModule module,
      Provider<LorrorelCoreDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AddressDao get() {
    // The database is resolved at request time, not in the constructor, so creating this factory
    // does not require the database to exist yet.
    return provideAddressDao(module, databaseProvider.get());
  }

  public static CoreModule_ProvideAddressDaoFactory create(CoreModule module,
      Provider<LorrorelCoreDatabase> databaseProvider) {
    return new CoreModule_ProvideAddressDaoFactory(module, databaseProvider);
  }

  public static AddressDao provideAddressDao(CoreModule instance, LorrorelCoreDatabase database) {
    // A null DAO from the module is rejected with a NullPointerException when it is provided, not
    // later when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressDao(database));
  }
}
