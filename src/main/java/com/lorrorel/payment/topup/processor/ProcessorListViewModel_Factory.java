/*
 * Builds complete ProcessorListViewModel instances. get() draws four dependencies from their
 * providers for the constructor. It then sets the session manager field inherited from the base
 * view model, so callers receive an object with every injected member filled. The create overloads
 * differ only in provider type: javax.inject.Provider arguments are wrapped with
 * Providers.asDaggerProvider. newInstance runs only the constructor and skips the session manager
 * step.
 */
package com.lorrorel.payment.topup.processor;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.payment.di.network.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessorListViewModel_Factory implements Factory<ProcessorListViewModel> {
  /**
   * The first four providers feed the constructor; sessionManagerProvider is used only after
   * construction.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public ProcessorListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<CoreApi> coreApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Every call builds a new view model and asks each of the five providers once. The factory does
   * not cache anything.
   */
  @Override
  public ProcessorListViewModel get() {
    // The arguments must follow the constructor's parameter order: application, addressUtils,
    // paymentApi, coreApi.
    ProcessorListViewModel instance = newInstance(applicationProvider.get(), addressUtilsProvider.get(), paymentApiProvider.get(), coreApiProvider.get());
    // sessionManager is not a constructor parameter. It stays unset while the constructor runs and
    // is assigned only here, before the instance is returned.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static ProcessorListViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<PaymentApi> paymentApiProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ProcessorListViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ProcessorListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<CoreApi> coreApiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ProcessorListViewModel_Factory(applicationProvider, addressUtilsProvider, paymentApiProvider, coreApiProvider, sessionManagerProvider);
  }

  /**
   * Returns an object whose sessionManager is still unset. A caller using this directly has to
   * inject that field separately, for example through ProcessorListViewModel_MembersInjector.
   */
  public static ProcessorListViewModel newInstance(Application application,
      AddressUtils addressUtils, PaymentApi paymentApi, CoreApi coreApi) {
    return new ProcessorListViewModel(application, addressUtils, paymentApi, coreApi);
  }
}
