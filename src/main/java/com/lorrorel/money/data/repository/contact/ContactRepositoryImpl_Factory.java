/*
 * Dagger factory that builds a ContactRepositoryImpl from a network API, a contacts DAO and a
 * session manager. create only stores the three providers. Every get pulls one value from each
 * provider, in that order, and passes them to newInstance, so each call yields a new repository.
 * The scope metadata is empty, so nothing in this class caches the result.
 */
package com.lorrorel.money.data.repository.contact;

import com.lorrorel.core.SessionManager;
import com.lorrorel.money.data.database.dao.ContactsDao;
import com.lorrorel.money.data.network.MoneyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  public final Provider<MoneyApi> moneyApiProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public ContactRepositoryImpl_Factory(Provider<MoneyApi> moneyApiProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyApiProvider = moneyApiProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    // Each provider is asked again on every call, so whether the API, DAO and session manager are
    // shared across repositories depends on how those providers are bound.
    return newInstance(moneyApiProvider.get(), contactsDaoProvider.get(), sessionManagerProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(Provider<MoneyApi> moneyApiProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ContactRepositoryImpl_Factory(moneyApiProvider, contactsDaoProvider, sessionManagerProvider);
  }

  public static ContactRepositoryImpl newInstance(MoneyApi moneyApi, ContactsDao contactsDao,
      SessionManager sessionManager) {
    return new ContactRepositoryImpl(moneyApi, contactsDao, sessionManager);
  }
}
