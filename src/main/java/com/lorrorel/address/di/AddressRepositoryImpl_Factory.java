/*
 * Builds AddressRepositoryImpl from a DAO, the AddressApi and the SessionManager, each pulled from
 * its own provider. create wraps the three providers, get asks each provider for a value on every
 * call and hands them to newInstance, the one place the constructor is called. The Singleton scope
 * is only recorded as metadata; get itself keeps no instance.
 */
package com.lorrorel.address.di;

import com.lorrorel.address.di.network.AddressApi;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.data.database.dao.AddressDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  public final Provider<AddressDao> addressDaoProvider;

  public final Provider<AddressApi> addressApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AddressRepositoryImpl_Factory(Provider<AddressDao> addressDaoProvider,
      Provider<AddressApi> addressApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.addressDaoProvider = addressDaoProvider;
    this.addressApiProvider = addressApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // Providers are read in constructor order, DAO then API then session manager; a provider that
    // throws stops construction before any repository exists.
    return newInstance(addressDaoProvider.get(), addressApiProvider.get(), sessionManagerProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(Provider<AddressDao> addressDaoProvider,
      Provider<AddressApi> addressApiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AddressRepositoryImpl_Factory(addressDaoProvider, addressApiProvider, sessionManagerProvider);
  }

  public static AddressRepositoryImpl newInstance(AddressDao addressDao, AddressApi addressApi,
      SessionManager sessionManager) {
    return new AddressRepositoryImpl(addressDao, addressApi, sessionManager);
  }
}
