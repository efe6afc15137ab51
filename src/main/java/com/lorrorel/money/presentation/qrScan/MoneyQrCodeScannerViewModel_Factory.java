/*
 * Builds MoneyQrCodeScannerViewModel instances for Hilt. get() passes a repository, a Gson and the
 * Application from their providers to the constructor, then sets the session manager field
 * declared on the base ViewModel. create() and newInstance() are static entry points, one for
 * building the factory and one for constructing the ViewModel from ready values.
 */
package com.lorrorel.money.presentation.qrScan;

import android.app.Application;

import com.google.gson.Gson;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoneyQrCodeScannerViewModel_Factory implements Factory<MoneyQrCodeScannerViewModel> {
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public MoneyQrCodeScannerViewModel_Factory(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MoneyQrCodeScannerViewModel get() {
    // Constructor arguments are resolved first; the field can be set only after an instance
    // exists.
    MoneyQrCodeScannerViewModel instance = newInstance(moneyRepositoryProvider.get(), gsonProvider.get(), applicationProvider.get());
    // newInstance() skips this step, so an instance built only through it has the base session
    // manager field unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static MoneyQrCodeScannerViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    // Stores the four providers without reading them; nothing is resolved until get() is called.
    return new MoneyQrCodeScannerViewModel_Factory(moneyRepositoryProvider, gsonProvider, applicationProvider, sessionManagerProvider);
  }

  // Takes the three constructor values directly and performs no field injection.
  public static MoneyQrCodeScannerViewModel newInstance(MoneyRepository moneyRepository,
      Gson gson, Application application) {
    return new MoneyQrCodeScannerViewModel(moneyRepository, gson, application);
  }
}
