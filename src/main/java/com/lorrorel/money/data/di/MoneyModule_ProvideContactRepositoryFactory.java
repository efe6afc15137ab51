/*
 * Produces a ContactRepository by resolving a MoneyApi, a ContactsDao and a SessionManager and
 * passing them to MoneyModule.INSTANCE.provideContactRepository. The ContactsDao type here is the
 * one MoneyModule_ProvideContactsDaoFactory builds from a ContactsDatabase, so the repository sits
 * at the end of that chain. The factory stores only providers and resolves them afresh on each
 * get().
 */
package com.lorrorel.money.data.di;

import com.lorrorel.core.SessionManager;
import com.lorrorel.money.data.database.dao.ContactsDao;
import com.lorrorel.money.data.network.MoneyApi;
import com.lorrorel.money.data.repository.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class MoneyModule_ProvideContactRepositoryFactory implements Factory<ContactRepository> {
  /**
   * Providers are held rather than instances so that building the factory resolves nothing.
   */
  public final Provider<MoneyApi> moneyApiProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public MoneyModule_ProvideContactRepositoryFactory(Provider<MoneyApi> moneyApiProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyApiProvider = moneyApiProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ContactRepository get() {
    // Java evaluates arguments left to right, so the API, DAO and session providers are queried in
    // that order on each call.
    return provideContactRepository(moneyApiProvider.get(), contactsDaoProvider.get(), sessionManagerProvider.get());
  }

  public static MoneyModule_ProvideContactRepositoryFactory create(
      Provider<MoneyApi> moneyApiProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MoneyModule_ProvideContactRepositoryFactory(moneyApiProvider, contactsDaoProvider, sessionManagerProvider);
  }

  public static ContactRepository provideContactRepository(MoneyApi moneyApi,
      ContactsDao contactsDao, SessionManager sessionManager) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(MoneyModule.INSTANCE.provideContactRepository(moneyApi, contactsDao, sessionManager));
  }
}
