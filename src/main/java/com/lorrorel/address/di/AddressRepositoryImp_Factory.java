/*
 * Supplies AddressRepositoryImpl instances to the dependency graph by pulling an AddressDao, an
 * AddressApi and a SessionManager from their providers and passing them to the constructor. create
 * wraps the three providers, get resolves them, and newInstance holds the single constructor call
 * so both paths share it.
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

/**
 * Builds AddressRepositoryImpl from three providers. The Singleton scope here is metadata only;
 * this factory keeps no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressRepositoryImp_Factory implements Factory<AddressRepositoryImpl> {
  public final Provider<AddressDao> addressDaoProvider;

  public final Provider<AddressApi> addressApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AddressRepositoryImp_Factory(Provider<AddressDao> addressDaoProvider,
      Provider<AddressApi> addressApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.addressDaoProvider = addressDaoProvider;
    this.addressApiProvider = addressApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // The providers are asked in argument order, dao then api then session, and a fresh repository
    // is built on every call; whether the dependencies themselves are reused depends on each
    // provider.
    return newInstance(addressDaoProvider.get(), addressApiProvider.get(), sessionManagerProvider.get());
  }

  public static AddressRepositoryImp_Factory create(Provider<AddressDao> addressDaoProvider,
      Provider<AddressApi> addressApiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AddressRepositoryImp_Factory(addressDaoProvider, addressApiProvider, sessionManagerProvider);
  }

  // Lets callers that already hold the three dependencies build a repository without going through
  // providers.
  public static AddressRepositoryImpl newInstance(AddressDao addressDao, AddressApi addressApi,
      SessionManager sessionManager) {
    return new AddressRepositoryImpl(addressDao, addressApi, sessionManager);
  }
}
