/*
 * Builds CourierConfirmTripViewModel instances for the dependency graph. The factory holds eleven
 * providers: ten supply the constructor arguments in the order newInstance takes them. The
 * eleventh supplies the SessionManager, which is set after construction through the base view
 * model's injector. Each get call asks every provider once and returns a new view model, so two
 * calls never share an instance created here.
 */
package com.lorrorel.courier.courierConfirmTrip;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierConfirmTripViewModel_Factory implements Factory<CourierConfirmTripViewModel> {
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<CourierApi> courierApiProvider;

  public final Provider<InvoiceApi> invoiceApiProvider;

  public final Provider<GowinApi> gowinApiProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<TripStatusHelper> tripStatusHelperProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  // Each argument goes to the field of the same name; none is checked or called here.
  public CourierConfirmTripViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<CourierApi> courierApiProvider, Provider<InvoiceApi> invoiceApiProvider,
      Provider<GowinApi> gowinApiProvider, Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<Gson> gsonProvider, Provider<TripStatusHelper> tripStatusHelperProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.courierApiProvider = courierApiProvider;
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
  public CourierConfirmTripViewModel get() {
    // All ten constructor providers are queried before the object exists, so a failing provider
    // leaves no half-built view model. Their order matches newInstance's parameter list one to
    // one.
    CourierConfirmTripViewModel instance = newInstance(stateHandleProvider.get(), courierApiProvider.get(), invoiceApiProvider.get(), gowinApiProvider.get(), preferenceHelperProvider.get(), gsonProvider.get(), tripStatusHelperProvider.get(), locationServiceProvider.get(), paymentCardsRepositoryProvider.get(), applicationProvider.get());
    // SessionManager is a base-class field, not a constructor parameter, so it is set only after
    // the constructor returns; code running inside the constructor sees it unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static CourierConfirmTripViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider, Provider<CourierApi> courierApiProvider,
      Provider<InvoiceApi> invoiceApiProvider, Provider<GowinApi> gowinApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Gson> gsonProvider,
      Provider<TripStatusHelper> tripStatusHelperProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
    return new CourierConfirmTripViewModel_Factory(stateHandleProvider, courierApiProvider, invoiceApiProvider, gowinApiProvider, preferenceHelperProvider, gsonProvider, tripStatusHelperProvider, locationServiceProvider, paymentCardsRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  // Plain constructor call. An instance made here alone has no SessionManager until
  // BaseViewModel_MembersInjector or CourierConfirmTripViewModel_MembersInjector runs on it.
  public static CourierConfirmTripViewModel newInstance(SavedStateHandle stateHandle,
      CourierApi courierApi, InvoiceApi invoiceApi, GowinApi gowinApi,
      PreferenceHelper preferenceHelper, Gson gson, TripStatusHelper tripStatusHelper,
      LocationService locationService, PaymentCardsRepository paymentCardsRepository,
      Application application) {
    return new CourierConfirmTripViewModel(stateHandle, courierApi, invoiceApi, gowinApi, preferenceHelper, gson, tripStatusHelper, locationService, paymentCardsRepository, application);
  }
}
