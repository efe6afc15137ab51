/*
 * Builds BeneficiaryViewModel instances for Dagger from six providers. Five providers feed the
 * constructor. The sixth supplies the session manager, which is declared on the base view model
 * and is set only after the constructor returns. get does both steps, while newInstance does only
 * the constructor step, so anything that calls newInstance directly must set the session manager
 * itself.
 */
package com.lorrorel.money.presentation.beneficiary;

import android.app.Application;

import com.google.gson.Gson;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;
import com.lorrorel.money.data.repository.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeneficiaryViewModel_Factory implements Factory<BeneficiaryViewModel> {
  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ContactRepository> contactRepoProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public BeneficiaryViewModel_Factory(Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<ContactRepository> contactRepoProvider,
      Provider<LocationService> locationServiceProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call builds a new view model and asks every provider again. The session manager is set
   * after construction, so BeneficiaryViewModel's constructor and field initialisers cannot use it
   * yet; it is still null at that point.
   */
  @Override
  public BeneficiaryViewModel get() {
    BeneficiaryViewModel instance = newInstance(moneyRepositoryProvider.get(), gsonProvider.get(), contactRepoProvider.get(), locationServiceProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called, so a provider that would
   * fail surfaces its failure there and not here.
   */
  public static BeneficiaryViewModel_Factory create(
      Provider<MoneyRepository> moneyRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ContactRepository> contactRepoProvider,
      Provider<LocationService> locationServiceProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BeneficiaryViewModel_Factory(moneyRepositoryProvider, gsonProvider, contactRepoProvider, locationServiceProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Takes the arguments in the same order as BeneficiaryViewModel's constructor. The session
   * manager is not a parameter here, because it is injected as a field afterwards.
   */
  public static BeneficiaryViewModel newInstance(MoneyRepository moneyRepository, Gson gson,
      ContactRepository contactRepo, LocationService locationService, Application application) {
    return new BeneficiaryViewModel(moneyRepository, gson, contactRepo, locationService, application);
  }
}
