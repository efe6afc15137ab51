/*
 * Creates OrderCheckoutViewModel instances. get() passes seven values, starting with the
 * SavedStateHandle, to the constructor through newInstance, then sets the session manager,
 * preference helper and API client through the base-level injector helpers. Unlike the merchant
 * view models, it injects no ecommerce-level fields and wraps nothing lazily; address utils and
 * the analytics adapter arrive as constructor arguments instead. The providers are stored by the
 * constructor or create and are read only in get(), once per call.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.gowin.di.network.GowinApi;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.models.CartUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderCheckoutViewModel_Factory implements Factory<OrderCheckoutViewModel> {
  /**
   * The first seven providers feed the constructor in declaration order; the last three feed field
   * injection.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<GowinApi> gowinApiProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  /**
   * Passed to the constructor as analyticsAdapter, not written as a field as in the merchant view
   * models.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public OrderCheckoutViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider, Provider<GowinApi> gowinApiProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.gowinApiProvider = gowinApiProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public OrderCheckoutViewModel get() {
    // Java evaluates the seven get() calls left to right before the constructor runs. If one
    // throws, no view model is built and the later providers are not called.
    OrderCheckoutViewModel instance = newInstance(savedStateHandleProvider.get(), applicationProvider.get(), gowinApiProvider.get(), addressUtilsProvider.get(), paymentCardsRepositoryProvider.get(), cartUtilsProvider.get(), analyticsAdapterProvider.get());
    // These fields are set after construction, so the constructor sees the session manager,
    // preference helper and API client still unset.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call and reads no provider.
   */
  public static OrderCheckoutViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider, Provider<GowinApi> gowinApiProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OrderCheckoutViewModel_Factory(savedStateHandleProvider, applicationProvider, gowinApiProvider, addressUtilsProvider, paymentCardsRepositoryProvider, cartUtilsProvider, analyticsAdapterProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Constructor-only path: a view model made here has no session manager, preference helper or API
   * client until they are injected.
   */
  public static OrderCheckoutViewModel newInstance(SavedStateHandle savedState,
      Application application, GowinApi gowinApi, AddressUtils addressUtils,
      PaymentCardsRepository paymentCardsRepository, CartUtils cartUtils,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    return new OrderCheckoutViewModel(savedState, application, gowinApi, addressUtils, paymentCardsRepository, cartUtils, analyticsAdapter);
  }
}
