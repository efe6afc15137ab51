/*
 * Supplies the PaymentCardsDao binding by resolving LorrorelCoreDatabase from its provider and
 * passing it to CoreModule.providePaymentCardDao. create() only stores the module and the
 * provider, so no database work happens until get() runs.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.database.dao.PaymentCardsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies PaymentCardsDao from LorrorelCoreDatabase. Each get() asks the database provider again,
 * because nothing is cached in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidePaymentCardDaoFactory implements Factory<PaymentCardsDao> {
  public final CoreModule module;

  public final Provider<LorrorelCoreDatabase> databaseProvider;

  public CoreModule_ProvidePaymentCardDaoFactory(CoreModule module,
      Provider<LorrorelCoreDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaymentCardsDao get() {
    // The database provider is called before the module method, so an exception from that provider
    // propagates out of get() before the DAO lookup is reached.
    return providePaymentCardDao(module, databaseProvider.get());
  }

  public static CoreModule_ProvidePaymentCardDaoFactory create(CoreModule module,
      Provider<LorrorelCoreDatabase> databaseProvider) {
    return new CoreModule_ProvidePaymentCardDaoFactory(module, databaseProvider);
  }

  public static PaymentCardsDao providePaymentCardDao(CoreModule instance,
      LorrorelCoreDatabase database) {
    // A null from the module method is turned into an exception, so injected callers never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCardDao(database));
  }
}
