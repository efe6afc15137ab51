/*
 * Creates DvsCheckoutViewModel instances. get() first calls the constructor through newInstance
 * with five dependencies. It then writes three more into fields of two base view model classes.
 * The session manager goes through the core BaseViewModel injector, and the preference helper and
 * API client go through the user-package one. All eight dependencies are resolved eagerly on every
 * call, and no view model is cached.
 */
package com.lorrorel.user.dvs.checkoutPage;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.gowin.di.network.GowinApi;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DvsCheckoutViewModel_Factory implements Factory<DvsCheckoutViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<GowinApi> gowinApiProvider;

  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public DvsCheckoutViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider, Provider<GowinApi> gowinApiProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.gowinApiProvider = gowinApiProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public DvsCheckoutViewModel get() {
    // Only these five values are available inside the view model's constructor.
    DvsCheckoutViewModel instance = newInstance(savedStateHandleProvider.get(), applicationProvider.get(), gowinApiProvider.get(), paymentCardsRepositoryProvider.get(), analyticsAdapterProvider.get());
    // Field injection happens after construction, so code in DvsCheckoutViewModel's constructor
    // sees sessionManager, preferenceHelper and apiAppClient not yet set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Two different classes named BaseViewModel_MembersInjector are in use here, so this one, from
    // the user viewmodel package, is written out in full.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static DvsCheckoutViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> applicationProvider,
      Provider<GowinApi> gowinApiProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DvsCheckoutViewModel_Factory(savedStateHandleProvider, applicationProvider, gowinApiProvider, paymentCardsRepositoryProvider, analyticsAdapterProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Only constructs the view model. A caller using it directly must still set the three base
   * fields, as DvsCheckoutViewModel_MembersInjector does.
   */
  public static DvsCheckoutViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, GowinApi gowinApi,
      PaymentCardsRepository paymentCardsRepository,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    return new DvsCheckoutViewModel(savedStateHandle, application, gowinApi, paymentCardsRepository, analyticsAdapter);
  }
}
