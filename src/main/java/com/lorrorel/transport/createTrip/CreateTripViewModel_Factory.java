/*
 * Builds CreateTripViewModel instances for Dagger. get() resolves twelve providers and passes
 * their values by position to the view model's constructor through newInstance. It then sets the
 * session manager, which the view model inherits from BaseViewModel, through
 * BaseViewModel_MembersInjector. All thirteen providers are stored at construction and never
 * reassigned, and create and the constructor take them in one fixed order. Because get() calls
 * every provider on every call, each view model receives fresh or shared instances as the
 * bindings' scopes decide.
 */
package com.lorrorel.transport.createTrip;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.gowin.di.network.GowinApi;
import com.lorrorel.invoice.di.network.InvoiceApi;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository;
import com.lorrorel.transport.database.TripDao;
import com.lorrorel.transport.di.network.TransportApi;
import com.lorrorel.transport.models.TransportUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTripViewModel_Factory implements Factory<CreateTripViewModel> {
  public final Provider<Application> applicationProvider;

  /**
   * Resolved again for every view model, so each instance gets the handle that Hilt supplies for
   * that view model's owner.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<TransportApi> transportApiProvider;

  public final Provider<InvoiceApi> invoiceApiProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<TripDao> tripDaoProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<TransportUtils> transportUtilsProvider;

  public final Provider<GowinApi> gowinApiProvider;

  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  /**
   * Not a constructor argument: it is used only after construction, to fill the inherited
   * sessionManager field.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public CreateTripViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<TransportApi> transportApiProvider, Provider<InvoiceApi> invoiceApiProvider,
      Provider<CoreApi> coreApiProvider, Provider<TripDao> tripDaoProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<TransportUtils> transportUtilsProvider, Provider<GowinApi> gowinApiProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.transportApiProvider = transportApiProvider;
    this.invoiceApiProvider = invoiceApiProvider;
    this.coreApiProvider = coreApiProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.transportUtilsProvider = transportUtilsProvider;
    this.gowinApiProvider = gowinApiProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CreateTripViewModel get() {
    // The constructor takes these twelve values by position, so this list must follow its
    // parameter order exactly.
    CreateTripViewModel instance = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), addressUtilsProvider.get(), preferenceHelperProvider.get(), transportApiProvider.get(), invoiceApiProvider.get(), coreApiProvider.get(), tripDaoProvider.get(), addressRepositoryProvider.get(), transportUtilsProvider.get(), gowinApiProvider.get(), paymentCardsRepositoryProvider.get());
    // Field injection happens after the constructor returns, so the session manager is not yet set
    // while the view model's constructor and initializers run.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static CreateTripViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<TransportApi> transportApiProvider, Provider<InvoiceApi> invoiceApiProvider,
      Provider<CoreApi> coreApiProvider, Provider<TripDao> tripDaoProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<TransportUtils> transportUtilsProvider, Provider<GowinApi> gowinApiProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new CreateTripViewModel_Factory(applicationProvider, savedStateHandleProvider, addressUtilsProvider, preferenceHelperProvider, transportApiProvider, invoiceApiProvider, coreApiProvider, tripDaoProvider, addressRepositoryProvider, transportUtilsProvider, gowinApiProvider, paymentCardsRepositoryProvider, sessionManagerProvider);
  }

  public static CreateTripViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AddressUtils addressUtils,
      PreferenceHelper preferenceHelper, TransportApi transportApi, InvoiceApi invoiceApi,
      CoreApi coreApi, TripDao tripDao, AddressRepository addressRepository,
      TransportUtils transportUtils, GowinApi gowinApi,
      PaymentCardsRepository paymentCardsRepository) {
    // A static method, so callers that already hold resolved values can build the view model
    // without a factory. The session manager is not set on this path.
    return new CreateTripViewModel(application, savedStateHandle, addressUtils, preferenceHelper, transportApi, invoiceApi, coreApi, tripDao, addressRepository, transportUtils, gowinApi, paymentCardsRepository);
  }
}
