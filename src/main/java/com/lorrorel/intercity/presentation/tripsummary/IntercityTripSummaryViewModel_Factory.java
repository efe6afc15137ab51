/*
 * Builds IntercityTripSummaryViewModel for Dagger: get() pulls one value from each of twelve
 * providers, passes eleven of them to the constructor through newInstance, then sets the session
 * manager through BaseViewModel_MembersInjector. The constructor therefore runs before
 * sessionManager is assigned. create() and the constructor only store providers; nothing is
 * resolved until get() is called.
 */
package com.lorrorel.intercity.presentation.tripsummary;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.TripStatusHelper;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.courier.di.network.CourierApi;
import com.lorrorel.gowin.di.network.GowinApi;
import com.lorrorel.intercity.data.network.IntercityApi;
import com.lorrorel.invoice.di.network.InvoiceApi;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntercityTripSummaryViewModel_Factory implements Factory<IntercityTripSummaryViewModel> {
  /**
   * One provider per dependency: the first eleven feed the constructor in the order declared here,
   * and sessionManagerProvider feeds the field injection.
   */
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<CourierApi> courierApiProvider;

  public final Provider<IntercityApi> intercityApiProvider;

  public final Provider<InvoiceApi> invoiceApiProvider;

  public final Provider<GowinApi> gowinApiProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<TripStatusHelper> tripStatusHelperProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public IntercityTripSummaryViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<CourierApi> courierApiProvider, Provider<IntercityApi> intercityApiProvider,
      Provider<InvoiceApi> invoiceApiProvider, Provider<GowinApi> gowinApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Gson> gsonProvider,
      Provider<TripStatusHelper> tripStatusHelperProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.courierApiProvider = courierApiProvider;
    this.intercityApiProvider = intercityApiProvider;
    this.invoiceApiProvider = invoiceApiProvider;
    this.gowinApiProvider = gowinApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.gsonProvider = gsonProvider;
    this.tripStatusHelperProvider = tripStatusHelperProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public IntercityTripSummaryViewModel get() {
    // Each call resolves all eleven constructor providers again and builds a new ViewModel; if any
    // provider throws, no instance is returned and nothing is injected.
    IntercityTripSummaryViewModel instance = newInstance(stateHandleProvider.get(), courierApiProvider.get(), intercityApiProvider.get(), invoiceApiProvider.get(), gowinApiProvider.get(), preferenceHelperProvider.get(), gsonProvider.get(), tripStatusHelperProvider.get(), locationServiceProvider.get(), paymentCardsRepositoryProvider.get(), applicationProvider.get());
    // Field injection after construction: code in the ViewModel constructor or field initializers
    // cannot rely on sessionManager, which is assigned only here.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Static helper that only wraps the providers; no dependency is resolved until get().
   */
  public static IntercityTripSummaryViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider, Provider<CourierApi> courierApiProvider,
      Provider<IntercityApi> intercityApiProvider, Provider<InvoiceApi> invoiceApiProvider,
      Provider<GowinApi> gowinApiProvider, Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<Gson> gsonProvider, Provider<TripStatusHelper> tripStatusHelperProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    return new IntercityTripSummaryViewModel_Factory(stateHandleProvider, courierApiProvider, intercityApiProvider, invoiceApiProvider, gowinApiProvider, preferenceHelperProvider, gsonProvider, tripStatusHelperProvider, locationServiceProvider, paymentCardsRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Constructor call only: a ViewModel built directly through this method has no session manager
   * injected, unlike one returned by get().
   */
  public static IntercityTripSummaryViewModel newInstance(SavedStateHandle stateHandle,
      CourierApi courierApi, IntercityApi intercityApi, InvoiceApi invoiceApi, GowinApi gowinApi,
      PreferenceHelper preferenceHelper, Gson gson, TripStatusHelper tripStatusHelper,
      LocationService locationService, PaymentCardsRepository paymentCardsRepository,
      Application application) {
    return new IntercityTripSummaryViewModel(stateHandle, courierApi, intercityApi, invoiceApi, gowinApi, preferenceHelper, gson, tripStatusHelper, locationService, paymentCardsRepository, application);
  }
}
