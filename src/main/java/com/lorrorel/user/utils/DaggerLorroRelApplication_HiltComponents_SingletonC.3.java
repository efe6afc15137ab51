package com.lorrorel.user.utils;
import androidx.lifecycle.SavedStateHandle;
import com.lorrorel.address.AddContactDetailsToAddressViewModel;
import com.lorrorel.address.AddContactDetailsToAddressViewModel_Factory;
import com.lorrorel.address.AddressesHomeViewModel;
import com.lorrorel.address.AddressesHomeViewModel_Factory;
import com.lorrorel.address.SearchLocationViewModel;
import com.lorrorel.address.SearchLocationViewModel_Factory;
import com.lorrorel.address.requestAddress.AddressRequestViewModel;
import com.lorrorel.address.requestAddress.AddressRequestViewModel_Factory;
import com.lorrorel.address.saveAddress.SaveAddressViewModel;
import com.lorrorel.address.saveAddress.SaveAddressViewModel_Factory;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel;
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel_Factory;
import com.lorrorel.communication.call.VoiceViewModel;
import com.lorrorel.communication.call.VoiceViewModel_Factory;
import com.lorrorel.communication.chat.ChatViewModel;
import com.lorrorel.communication.chat.ChatViewModel_Factory;
import com.lorrorel.communication.chat.LocationSelectionViewModel;
import com.lorrorel.communication.chat.LocationSelectionViewModel_Factory;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.core.base.BaseViewModel_Factory;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.courier.CourierViewModel;
import com.lorrorel.courier.CourierViewModel_Factory;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripViewModel;
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripViewModel_Factory;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeViewModel;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeViewModel_Factory;
import com.lorrorel.feedback.rate.FeedbackViewModel;
import com.lorrorel.feedback.rate.FeedbackViewModel_Factory;
import com.lorrorel.invoice.activity.InvoiceViewModel;
import com.lorrorel.invoice.activity.InvoiceViewModel_Factory;
import com.lorrorel.notification.details.NotificationDetailsViewModel;
import com.lorrorel.notification.details.NotificationDetailsViewModel_Factory;
import com.lorrorel.notification.home.NotificationCenterViewModel;
import com.lorrorel.notification.home.NotificationCenterViewModel_Factory;
import com.lorrorel.notification.settings.NotificationSettingsViewModel;
import com.lorrorel.notification.settings.NotificationSettingsViewModel_Factory;
import com.lorrorel.notification.settings.NotificationSettingsViewModel_MembersInjector;
import com.lorrorel.payment.addCard.AddCardViewModel;
import com.lorrorel.payment.addCard.AddCardViewModel_Factory;
import com.lorrorel.payment.card.CardManagementViewModel;
import com.lorrorel.payment.card.CardManagementViewModel_Factory;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel;
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel_Factory;
import com.lorrorel.payment.topup.TopUpViewModel;
import com.lorrorel.payment.topup.TopUpViewModel_Factory;
import com.lorrorel.payment.topup.country.CountryListViewModel;
import com.lorrorel.payment.topup.country.CountryListViewModel_Factory;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel_Factory;
import com.lorrorel.payment.topup.token.TokenListViewModel;
import com.lorrorel.payment.topup.token.TokenListViewModel_Factory;
import com.lorrorel.promotion.details.PromoCodeDetailsViewModel;
import com.lorrorel.promotion.details.PromoCodeDetailsViewModel_Factory;
import com.lorrorel.promotion.discount.DiscountViewModel;
import com.lorrorel.promotion.discount.DiscountViewModel_Factory;
import com.lorrorel.survey.SurveyDialogViewModel;
import com.lorrorel.survey.SurveyDialogViewModel_Factory;
import com.lorrorel.transport.createTrip.CreateTripViewModel;
import com.lorrorel.transport.createTrip.CreateTripViewModel_Factory;
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel;
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel_Factory;
import com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel;
import com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel_Factory;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel_Factory;
import com.lorrorel.transport.tip.TipViewModel;
import com.lorrorel.transport.tip.TipViewModel_Factory;
import com.lorrorel.user.auth.LoginViewModel;
import com.lorrorel.user.auth.LoginViewModel_Factory;
import com.lorrorel.user.auth.createPassword.CreatePasswordViewModel;
import com.lorrorel.user.auth.createPassword.CreatePasswordViewModel_Factory;
import com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel;
import com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel_Factory;
import com.lorrorel.user.auth.otpVerification.OtpValidationViewModel;
import com.lorrorel.user.auth.otpVerification.OtpValidationViewModel_Factory;
import com.lorrorel.user.auth.referral.ReferralViewModel;
import com.lorrorel.user.auth.referral.ReferralViewModel_Factory;
import com.lorrorel.user.auth.register.RegisterViewModel;
import com.lorrorel.user.auth.register.RegisterViewModel_Factory;
import com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel;
import com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel_Factory;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutViewModel;
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutViewModel_Factory;
import com.lorrorel.user.dvs.contacts.DvsContactsViewModel;
import com.lorrorel.user.dvs.contacts.DvsContactsViewModel_Factory;
import com.lorrorel.user.dvs.homepage.DvsHomePageViewModel;
import com.lorrorel.user.dvs.homepage.DvsHomePageViewModel_Factory;
import com.lorrorel.user.dvs.products.DvsProductsViewModel;
import com.lorrorel.user.dvs.products.DvsProductsViewModel_Factory;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel;
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel_Factory;
import com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel;
import com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel_Factory;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel_Factory;
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel;
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel_Factory;
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel;
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel_Factory;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailViewModel;
import com.lorrorel.user.home.account.updateEmail.UpdateEmailViewModel_Factory;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneViewModel;
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneViewModel_Factory;
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel;
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel_Factory;
import com.lorrorel.user.home.changePassword.ChangePasswordViewModel;
import com.lorrorel.user.home.changePassword.ChangePasswordViewModel_Factory;
import com.lorrorel.user.home.help.HelpViewModel;
import com.lorrorel.user.home.help.HelpViewModel_Factory;
import com.lorrorel.user.viewmodel.ActivitiesViewModel;
import com.lorrorel.user.viewmodel.ActivitiesViewModel_Factory;
import com.lorrorel.user.viewmodel.CartViewModel;
import com.lorrorel.user.viewmodel.CartViewModel_Factory;
import com.lorrorel.user.viewmodel.EcommerceBaseViewModel_MembersInjector;
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel;
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel_Factory;
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel;
import com.lorrorel.user.viewmodel.EcommerceSearchViewModel_Factory;
import com.lorrorel.user.viewmodel.HomeViewModel;
import com.lorrorel.user.viewmodel.HomeViewModel_Factory;
import com.lorrorel.user.viewmodel.HomeViewModel_MembersInjector;
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel;
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel_Factory;
import com.lorrorel.user.viewmodel.MerchantListViewModel;
import com.lorrorel.user.viewmodel.MerchantListViewModel_Factory;
import com.lorrorel.user.viewmodel.MerchantProductListViewModel;
import com.lorrorel.user.viewmodel.MerchantProductListViewModel_Factory;
import com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel;
import com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel_Factory;
import com.lorrorel.user.viewmodel.OrderCheckoutViewModel;
import com.lorrorel.user.viewmodel.OrderCheckoutViewModel_Factory;
import com.lorrorel.user.viewmodel.OrderDetailsViewModel;
import com.lorrorel.user.viewmodel.OrderDetailsViewModel_Factory;
import com.lorrorel.user.viewmodel.OrderFeedbackViewModel;
import com.lorrorel.user.viewmodel.OrderFeedbackViewModel_Factory;
import com.lorrorel.user.viewmodel.OrderInvoiceViewModel;
import com.lorrorel.user.viewmodel.OrderInvoiceViewModel_Factory;
import com.lorrorel.user.viewmodel.OrderTrackingViewModel;
import com.lorrorel.user.viewmodel.OrderTrackingViewModel_Factory;
import com.lorrorel.user.viewmodel.OrdersHistoryViewModel;
import com.lorrorel.user.viewmodel.OrdersHistoryViewModel_Factory;
import com.lorrorel.user.viewmodel.ProductDetailsViewModel;
import com.lorrorel.user.viewmodel.ProductDetailsViewModel_Factory;
import com.lorrorel.user.viewmodel.ProductListViewModel;
import com.lorrorel.user.viewmodel.ProductListViewModel_Factory;
import com.lorrorel.user.viewmodel.ProfileViewModel;
import com.lorrorel.user.viewmodel.ProfileViewModel_Factory;
import com.lorrorel.user.viewmodel.SplashScreenViewModel;
import com.lorrorel.user.viewmodel.SplashScreenViewModel_Factory;
import com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel;
import com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel_Factory;
import com.lorrorel.user.viewmodel.TripsHistoryViewModel;
import com.lorrorel.user.viewmodel.TripsHistoryViewModel_Factory;
import com.lorrorel.user.viewmodel.WalletHistoryViewModel;
import com.lorrorel.user.viewmodel.WalletHistoryViewModel_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

/**
 * Root singleton component. Every view model in the switch below is built from bindings reached
 * through SingletonCImpl, plus the SavedStateHandle held by ViewModelCImpl.
 */
@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {

  /**
   * View-model-level component. It pairs the SavedStateHandle for the view model being created
   * with a link back to the singleton component. SwitchingProvider reads both when it builds a
   * view model by id.
   */
  public static final class ViewModelCImpl extends LorroRelApplication_HiltComponents.ViewModelC {
    /**
     * Source of every app-wide dependency. The switch reads member-injected values through this
     * field (as viewModelCImpl.singletonCImpl), while constructor arguments come from
     * SwitchingProvider's own singletonCImpl.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Only the view models whose factories take a SavedStateHandle receive it: ids 13, 14, 16, 28,
     * 36, 44 and 67. Every other case ignores it. Each of those view models reads the handle held
     * by this component, not one of its own.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * One provider class serves every view model binding in this component. The id picks which
     * case get() runs, so a single class stands in for 76 dedicated provider classes.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      /**
       * Supplies constructor arguments and the Application for every case. Keep it the same object
       * as viewModelCImpl.singletonCImpl, or one view model would mix constructor dependencies
       * from one singleton graph with injected members from another.
       */
      public final SingletonCImpl singletonCImpl;

      /**
       * Gives the switch access to savedStateHandle and to the inject methods used by ids 0 to 5
       * and 8. Its singletonCImpl supplies the session manager, preference helper and the other
       * injected members.
       */
      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the switch case. Only 0 to 75 are handled. Any other value is accepted at
       * construction and fails with AssertionError only when get() first runs.
       */
      public final int id;

      /**
       * Nothing is checked here. An unknown id, or a viewModelCImpl whose singletonCImpl differs
       * from the first argument, goes unnoticed until get() runs.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new instance on every call, because nothing is cached in this provider. Two get()
       * calls on the same provider return two view models with separate state.
       */
      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
        // Each case first calls the factory's newInstance and only then sets members, so a view
        // model's constructor and field initializers cannot use the injected members. The (T) cast
        // is sound only while the id matches the T the provider was declared for. A mismatch
        // compiles and fails with ClassCastException where the caller uses the result.
        switch (id) {
          // Ids follow the simple class names in uppercase-first sort order. For example,
          // DPSoldOrRedeemDetailScreenModel is 17 and DestinationSelectionViewModel is 18, because
          // 'P' sorts before 'e'.
          case 0: { // com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel
            // The Application comes from the application-context module on each call. Members are
            // then filled by viewModelCImpl's own inject method for this type instead of inline
            // injector calls.
            AccountOtpValidationViewModel model = AccountOtpValidationViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            viewModelCImpl.injectAccountOtpValidationViewModel(model);
            return (T) model;
          }

          case 1: { // com.lorrorel.user.viewmodel.ActivitiesViewModel
            ActivitiesViewModel model = ActivitiesViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            // Like id 0, member injection is delegated to viewModelCImpl, so the members this view
            // model receives are decided there, not in this switch.
            viewModelCImpl.injectActivitiesViewModel(model);
            return (T) model;
          }

          case 2: { // com.lorrorel.payment.addCard.AddCardViewModel
            // Java evaluates arguments left to right. The payment-cards repository provider
            // therefore runs before the payment API provider, and both run before the Application
            // lookup. Any side effect in a provider's get() happens in that order.
            AddCardViewModel model = AddCardViewModel_Factory.newInstance(singletonCImpl.paymentCardsRepositoryImpProvider.get(), singletonCImpl.getPaymentApiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            viewModelCImpl.injectAddCardViewModel(model);
            return (T) model;
          }

          case 3: { // com.lorrorel.address.AddContactDetailsToAddressViewModel
            // The Application comes first here and the Gson instance second. Argument order
            // follows each factory's newInstance signature, not a convention shared across cases.
            AddContactDetailsToAddressViewModel model = AddContactDetailsToAddressViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());
            viewModelCImpl.injectAddContactDetailsToAddressViewModel(model);
            return (T) model;
          }

          case 4: { // com.lorrorel.address.requestAddress.AddressRequestViewModel
            AddressRequestViewModel model = AddressRequestViewModel_Factory.newInstance(singletonCImpl.addressRepositoryImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            viewModelCImpl.injectAddressRequestViewModel(model);
            return (T) model;
          }

          case 5: { // com.lorrorel.address.AddressesHomeViewModel
            // The cast fits whatever firebaseAnalyticsAdapterImpProvider yields to the
            // constructor's FirebaseAnalyticsAdapter parameter. If that binding ever produced
            // another type, this line would throw ClassCastException when the view model is
            // requested.
            AddressesHomeViewModel model = AddressesHomeViewModel_Factory.newInstance(singletonCImpl.addressRepositoryImpProvider.get(), singletonCImpl.provideCoreApiProvider.get(), singletonCImpl.addressUtilsProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get(), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.provideGsonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            viewModelCImpl.injectAddressesHomeViewModel(model);
            return (T) model;
          }

          case 6: { // com.lorrorel.core.base.BaseViewModel
            // The core BaseViewModel is itself requestable by id. It needs only the Application in
            // its constructor.
            BaseViewModel model = BaseViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            // The session manager is a member, not a constructor argument, so it is still unset
            // while BaseViewModel's constructor runs.
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 7: { // com.lorrorel.payment.card.CardManagementViewModel
            CardManagementViewModel model = CardManagementViewModel_Factory.newInstance(singletonCImpl.paymentCardsRepositoryImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            // CardManagementViewModel receives only the core session manager. No preference helper
            // or API client member is set for it, unlike the view models that call the
            // com.lorrorel.user.viewmodel injector.
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 8: { // com.lorrorel.user.viewmodel.CartViewModel
            CartViewModel model = CartViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.getPromotionApiProvider.get(), singletonCImpl.cartUtilsProvider.get(), singletonCImpl.provideProductsDaoProvider.get());
            viewModelCImpl.injectCartViewModel(model);
            return (T) model;
          }

          case 9: { // com.lorrorel.user.home.changePassword.ChangePasswordViewModel
            ChangePasswordViewModel model = ChangePasswordViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            // A local alias for viewModelCImpl.singletonCImpl, used for the three member
            // injections below. Constructor arguments above still come from the provider's own
            // singletonCImpl.
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            // Core BaseViewModel members go in before the user-level BaseViewModel members. This
            // matches Dagger's rule of injecting supertype members before subtype members, so
            // anything injected at the lower level can assume sessionManager is already set.
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            // Fully qualified because com.lorrorel.core.base.BaseViewModel_MembersInjector is already
            // imported under the same simple name. The two injectors target two different
            // BaseViewModel classes.
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 10: { // com.lorrorel.communication.chat.ChatViewModel
            ChatViewModel model = ChatViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getChatApiProvider.get(), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.addressUtilsProvider.get());
            // ChatViewModel gets everything except the session manager through its constructor:
            // Application, chat API, location service and address utils.
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 11: { // com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel
            // Both the payment API and the promotion API are passed in, together with the cards
            // repository and address utils. Only the session manager is injected afterwards.
            ChoosePaymentModeViewModel model = ChoosePaymentModeViewModel_Factory.newInstance(singletonCImpl.paymentCardsRepositoryImpProvider.get(), singletonCImpl.getPaymentApiProvider.get(), singletonCImpl.getPromotionApiProvider.get(), singletonCImpl.addressUtilsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 12: { // com.lorrorel.payment.topup.country.CountryListViewModel
            CountryListViewModel model = CountryListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.provideCoreApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 13: { // com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripViewModel
            // The SavedStateHandle is the first of nine constructor arguments and the Application
            // is the last. The handle belongs to this ViewModelCImpl, so restored state is
            // whatever that component was created with.
            CourierConfirmTripViewModel model = CourierConfirmTripViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.getCourierApiProvider.get(), singletonCImpl.getInvoiceApiProvider.get(), singletonCImpl.preferenceHelperProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.tripStatusHelperImpProvider.get(), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.paymentCardsRepositoryImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 14: { // com.lorrorel.courier.CourierViewModel
            // CourierViewModel also takes the handle first. It takes the geocode helper as a
            // constructor argument, whereas the e-commerce view models receive it as an injected
            // member.
            CourierViewModel model = CourierViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.getCourierApiProvider.get(), singletonCImpl.provideCoreApiProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get(), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.addressRepositoryImpProvider.get(), singletonCImpl.geocodeHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 15: { // com.lorrorel.user.auth.createPassword.CreatePasswordViewModel
            CreatePasswordViewModel model = CreatePasswordViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerAuthApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 16: { // com.lorrorel.transport.createTrip.CreateTripViewModel
            // Eleven constructor arguments, with the handle second. Both the trip DAO and the
            // cards repository are resolved here, before the session manager is injected.
            CreateTripViewModel model = CreateTripViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.addressUtilsProvider.get(), singletonCImpl.preferenceHelperProvider.get(), singletonCImpl.getTransportApiProvider.get(), singletonCImpl.getInvoiceApiProvider.get(), singletonCImpl.provideCoreApiProvider.get(), singletonCImpl.provideTripDaoProvider.get(), singletonCImpl.addressRepositoryImpProvider.get(), singletonCImpl.transportUtilsProvider.get(), singletonCImpl.paymentCardsRepositoryImpProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 17: { // com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel
            // The Application is the only constructor argument. The session manager, preference
            // helper and API client are set only after the constructor returns.
            DPSoldOrRedeemDetailScreenModel model = DPSoldOrRedeemDetailScreenModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 18: { // com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel
            DestinationSelectionViewModel model = DestinationSelectionViewModel_Factory.newInstance(singletonCImpl.provideCoreApiProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get(), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.addressRepositoryImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 19: { // com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel
            DigitalOrdersViewModel model = DigitalOrdersViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 20: { // com.lorrorel.promotion.discount.DiscountViewModel
            // DoubleCheck.lazy wraps the location-service provider in a Lazy. Nothing is obtained
            // until the view model first calls get() on it, and that Lazy returns the same value
            // from then on. All other arguments here are resolved eagerly.
            DiscountViewModel model = DiscountViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), DoubleCheck.lazy(singletonCImpl.locationServiceImpProvider), singletonCImpl.getPromotionApiProvider.get(), singletonCImpl.preferenceHelperProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 21: { // com.lorrorel.dispatcher.home.DispatcherTransportHomeViewModel
            // A new Lazy is built for each view model, so the memo lives only in that Lazy.
            // Whether two view models end up with the same location service depends on the
            // provider's own scoping.
            DispatcherTransportHomeViewModel model = DispatcherTransportHomeViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DoubleCheck.lazy(singletonCImpl.locationServiceImpProvider), singletonCImpl.getDispatcherApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 22: { // com.lorrorel.user.dvs.checkoutPage.DvsCheckoutViewModel
            // DvsCheckoutViewModel takes the analytics adapter as a constructor argument and then
            // also receives the three base members.
            DvsCheckoutViewModel model = DvsCheckoutViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.paymentCardsRepositoryImpProvider.get(), singletonCImpl.getPromotionApiProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 23: { // com.lorrorel.user.dvs.contacts.DvsContactsViewModel
            DvsContactsViewModel model = DvsContactsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 24: { // com.lorrorel.user.dvs.homepage.DvsHomePageViewModel
            DvsHomePageViewModel model = DvsHomePageViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 25: { // com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel
            DvsPaymentHistoryViewModel model = DvsPaymentHistoryViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 26: { // com.lorrorel.user.dvs.products.DvsProductsViewModel
            DvsProductsViewModel model = DvsProductsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 27: { // com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel
            DvsTransactionDetailScreenModel model = DvsTransactionDetailScreenModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 28: { // com.lorrorel.user.viewmodel.EcommerceHomeViewModel
            // The handle sits between the Application and the location service. Among the
            // e-commerce view models, only this one takes a SavedStateHandle.
            EcommerceHomeViewModel model = EcommerceHomeViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.locationServiceImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            // E-commerce base members come after both BaseViewModel levels, following the same
            // supertype-first order. Address utils and the geocode helper are resolved eagerly
            // here.
            EcommerceBaseViewModel_MembersInjector.injectAddressUtils(model, viewModelSingleton.addressUtilsProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(model, viewModelSingleton.geocodeHelperProvider.get());
            // The event manager is handed over as a Lazy. It is not created until the view model
            // first asks for it, and the Lazy caches that first value.
            EcommerceBaseViewModel_MembersInjector.injectEventManager(model, DoubleCheck.lazy(viewModelSingleton.eventManagerImpProvider));
            // Here the analytics adapter is an injected member, not a constructor argument, so it
            // is unset while the constructor runs.
            EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelSingleton.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 29: { // com.lorrorel.user.viewmodel.EcommerceSearchViewModel
            // The same member sequence as id 28: core session manager, user-level base members,
            // then the four e-commerce members.
            EcommerceSearchViewModel model = EcommerceSearchViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.locationServiceImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectAddressUtils(model, viewModelSingleton.addressUtilsProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(model, viewModelSingleton.geocodeHelperProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectEventManager(model, DoubleCheck.lazy(viewModelSingleton.eventManagerImpProvider));
            EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelSingleton.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 30: { // com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel
            EnterPasswordViewModel model = EnterPasswordViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerAuthApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 31: { // com.lorrorel.feedback.rate.FeedbackViewModel
            FeedbackViewModel model = FeedbackViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getFeedbackApiProvider.get(), singletonCImpl.preferenceHelperProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 32: { // com.lorrorel.user.home.help.HelpViewModel
            HelpViewModel model = HelpViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 33: { // com.lorrorel.user.viewmodel.HomeViewModel
            // Eight constructor arguments, including the transport, notification and survey APIs.
            // The analytics adapter is left for member injection.
            HomeViewModel model = HomeViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.geocodeHelperProvider.get(), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.getTransportApiProvider.get(), singletonCImpl.getNotificationApiProvider.get(), singletonCImpl.getSurveyApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            // HomeViewModel's own member goes last, after both BaseViewModel levels, matching
            // supertype-first order.
            HomeViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelSingleton.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 34: { // com.lorrorel.invoice.activity.InvoiceViewModel
            InvoiceViewModel model = InvoiceViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getInvoiceApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 35: { // com.lorrorel.communication.chat.LocationSelectionViewModel
            // This is the same argument list and order as DestinationSelectionViewModel (id 18):
            // core API, analytics adapter, address utils, location service, address repository and
            // Application.
            LocationSelectionViewModel model = LocationSelectionViewModel_Factory.newInstance(singletonCImpl.provideCoreApiProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get(), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.addressRepositoryImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 36: { // com.lorrorel.user.auth.LoginViewModel
            // The handle comes first and the Application last. The session manager, preference
            // helper and API client follow after construction.
            LoginViewModel model = LoginViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.providerAuthApiProvider.get(), singletonCImpl.getNotificationApiProvider.get(), singletonCImpl.provideCoreApiProvider.get(), singletonCImpl.provideGsonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 37: { // com.lorrorel.user.viewmodel.MerchantDetailsViewModel
            // Merchant details takes the promotion API, cart utils and the products DAO in its
            // constructor, then the full e-commerce member set.
            MerchantDetailsViewModel model = MerchantDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPromotionApiProvider.get(), singletonCImpl.cartUtilsProvider.get(), singletonCImpl.provideProductsDaoProvider.get(), singletonCImpl.locationServiceImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectAddressUtils(model, viewModelSingleton.addressUtilsProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(model, viewModelSingleton.geocodeHelperProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectEventManager(model, DoubleCheck.lazy(viewModelSingleton.eventManagerImpProvider));
            EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelSingleton.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 38: { // com.lorrorel.user.viewmodel.MerchantListViewModel
            MerchantListViewModel model = MerchantListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.locationServiceImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectAddressUtils(model, viewModelSingleton.addressUtilsProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(model, viewModelSingleton.geocodeHelperProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectEventManager(model, DoubleCheck.lazy(viewModelSingleton.eventManagerImpProvider));
            EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelSingleton.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 39: { // com.lorrorel.user.viewmodel.MerchantProductListViewModel
            // Cart utils come before the Application here. Argument order tracks the factory
            // signature, so reordering the factory's parameters means updating this call.
            MerchantProductListViewModel model = MerchantProductListViewModel_Factory.newInstance(singletonCImpl.cartUtilsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.locationServiceImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectAddressUtils(model, viewModelSingleton.addressUtilsProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(model, viewModelSingleton.geocodeHelperProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectEventManager(model, DoubleCheck.lazy(viewModelSingleton.eventManagerImpProvider));
            EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelSingleton.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 40: { // com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel
            MerchantProductSectionDetailViewModel model = MerchantProductSectionDetailViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.locationServiceImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectAddressUtils(model, viewModelSingleton.addressUtilsProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(model, viewModelSingleton.geocodeHelperProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectEventManager(model, DoubleCheck.lazy(viewModelSingleton.eventManagerImpProvider));
            EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelSingleton.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 41: { // com.lorrorel.notification.home.NotificationCenterViewModel
            NotificationCenterViewModel model = NotificationCenterViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNotificationApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 42: { // com.lorrorel.notification.details.NotificationDetailsViewModel
            NotificationDetailsViewModel model = NotificationDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNotificationApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 43: { // com.lorrorel.notification.settings.NotificationSettingsViewModel
            NotificationSettingsViewModel model = NotificationSettingsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNotificationApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            // NotificationSettingsViewModel gets its preference helper through its own injector
            // rather than the user-level BaseViewModel one, and no API client member is set.
            NotificationSettingsViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            return (T) model;
          }

          case 44: { // com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel
            // Twelve constructor arguments, with the handle second and the core API last. Only the
            // session manager remains for member injection.
            OnGoingTripViewModel model = OnGoingTripViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.getTransportApiProvider.get(), singletonCImpl.getChatApiProvider.get(), singletonCImpl.getPromotionApiProvider.get(), singletonCImpl.preferenceHelperProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get(), singletonCImpl.provideTripDaoProvider.get(), singletonCImpl.tripStatusHelperImpProvider.get(), singletonCImpl.provideCoreApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 45: { // com.lorrorel.user.viewmodel.OrderCheckoutViewModel
            // Order checkout resolves the cards repository and cart utils eagerly at construction,
            // then receives the three base members.
            OrderCheckoutViewModel model = OrderCheckoutViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.paymentCardsRepositoryImpProvider.get(), singletonCImpl.cartUtilsProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 46: { // com.lorrorel.user.viewmodel.OrderDetailsViewModel
            OrderDetailsViewModel model = OrderDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get(), singletonCImpl.provideProductsDaoProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 47: { // com.lorrorel.user.viewmodel.OrderFeedbackViewModel
            OrderFeedbackViewModel model = OrderFeedbackViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getFeedbackApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 48: { // com.lorrorel.user.viewmodel.OrderInvoiceViewModel
            OrderInvoiceViewModel model = OrderInvoiceViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 49: { // com.lorrorel.user.viewmodel.OrderTrackingViewModel
            OrderTrackingViewModel model = OrderTrackingViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getChatApiProvider.get(), singletonCImpl.getTransportApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 50: { // com.lorrorel.user.viewmodel.OrdersHistoryViewModel
            OrdersHistoryViewModel model = OrdersHistoryViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 51: { // com.lorrorel.user.auth.otpVerification.OtpValidationViewModel
            // The auth API precedes the Application. This is the reverse of most cases, which
            // follows this factory's signature.
            OtpValidationViewModel model = OtpValidationViewModel_Factory.newInstance(singletonCImpl.providerAuthApiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 52: { // com.lorrorel.payment.topup.processor.ProcessorListViewModel
            ProcessorListViewModel model = ProcessorListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.getPaymentApiProvider.get(), singletonCImpl.provideCoreApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 53: { // com.lorrorel.user.viewmodel.ProductDetailsViewModel
            // The Application is the last of four constructor arguments. The products DAO and cart
            // utils are resolved before it.
            ProductDetailsViewModel model = ProductDetailsViewModel_Factory.newInstance(singletonCImpl.addressUtilsProvider.get(), singletonCImpl.provideProductsDaoProvider.get(), singletonCImpl.cartUtilsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 54: { // com.lorrorel.user.viewmodel.ProductListViewModel
            ProductListViewModel model = ProductListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.locationServiceImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectAddressUtils(model, viewModelSingleton.addressUtilsProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectGeocodeHelper(model, viewModelSingleton.geocodeHelperProvider.get());
            EcommerceBaseViewModel_MembersInjector.injectEventManager(model, DoubleCheck.lazy(viewModelSingleton.eventManagerImpProvider));
            EcommerceBaseViewModel_MembersInjector.injectFirebaseAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelSingleton.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 55: { // com.lorrorel.user.viewmodel.ProfileViewModel
            ProfileViewModel model = ProfileViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 56: { // com.lorrorel.promotion.details.PromoCodeDetailsViewModel
            PromoCodeDetailsViewModel model = PromoCodeDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPromotionApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 57: { // com.lorrorel.user.auth.referral.ReferralViewModel
            ReferralViewModel model = ReferralViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 58: { // com.lorrorel.user.auth.register.RegisterViewModel
            RegisterViewModel model = RegisterViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerAuthApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 59: { // com.lorrorel.address.saveAddress.SaveAddressViewModel
            // SaveAddressViewModel and SaveSharedAddressViewModel (id 60) are built the same way,
            // with separate ids so each class keeps its own binding.
            SaveAddressViewModel model = SaveAddressViewModel_Factory.newInstance(singletonCImpl.addressRepositoryImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 60: { // com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel
            SaveSharedAddressViewModel model = SaveSharedAddressViewModel_Factory.newInstance(singletonCImpl.addressRepositoryImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 61: { // com.lorrorel.address.SearchLocationViewModel
            SearchLocationViewModel model = SearchLocationViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.addressRepositoryImpProvider.get(), singletonCImpl.provideGsonProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 62: { // com.lorrorel.user.viewmodel.SplashScreenViewModel
            // Two separate providers are involved: provideApiClientProvider feeds the constructor,
            // while providerAppApiProvider feeds the injected API client member.
            SplashScreenViewModel model = SplashScreenViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNotificationApiProvider.get(), singletonCImpl.provideApiClientProvider.get(), singletonCImpl.locationServiceImpProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 63: { // com.lorrorel.survey.SurveyDialogViewModel
            SurveyDialogViewModel model = SurveyDialogViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getSurveyApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 64: { // com.lorrorel.transport.tip.TipViewModel
            TipViewModel model = TipViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getTransportApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 65: { // com.lorrorel.payment.topup.token.TokenListViewModel
            TokenListViewModel model = TokenListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPaymentApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 66: { // com.lorrorel.payment.topup.TopUpViewModel
            TopUpViewModel model = TopUpViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPaymentApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 67: { // com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel
            // Ten constructor arguments, with the handle second and the geocode helper last. Only
            // the session manager is injected afterwards.
            TransportAddressSelectionViewModel model = TransportAddressSelectionViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.addressUtilsProvider.get(), singletonCImpl.addressRepositoryImpProvider.get(), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.preferenceHelperProvider.get(), singletonCImpl.getTransportApiProvider.get(), singletonCImpl.provideCoreApiProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get(), singletonCImpl.geocodeHelperProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 68: { // com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel
            TripHistoryDetailsViewModel model = TripHistoryDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getTransportApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 69: { // com.lorrorel.user.viewmodel.TripsHistoryViewModel
            TripsHistoryViewModel model = TripsHistoryViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 70: { // com.lorrorel.user.home.account.updateEmail.UpdateEmailViewModel
            UpdateEmailViewModel model = UpdateEmailViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 71: { // com.lorrorel.user.home.account.updatePhone.UpdatePhoneViewModel
            // Gson is the only dependency besides the Application passed through the constructor.
            // The three base members follow.
            UpdatePhoneViewModel model = UpdatePhoneViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 72: { // com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel
            ValidateEmailViewModel model = ValidateEmailViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerAuthApiProvider.get());
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 73: { // com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel
            VerifyPasswordViewModel model = VerifyPasswordViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          case 74: { // com.lorrorel.communication.call.VoiceViewModel
            // VoiceViewModel gets the chat API and address utils at construction and only the
            // session manager as a member.
            VoiceViewModel model = VoiceViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getChatApiProvider.get(), singletonCImpl.addressUtilsProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            return (T) model;
          }

          case 75: { // com.lorrorel.user.viewmodel.WalletHistoryViewModel
            WalletHistoryViewModel model = WalletHistoryViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            SingletonCImpl viewModelSingleton = viewModelCImpl.singletonCImpl;
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelSingleton.sessionManagerProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelSingleton.preferenceHelperProvider.get());
            com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelSingleton.providerAppApiProvider.get());
            return (T) model;
          }

          // Reached for any id outside 0 to 75. The id is carried in the error so the provider
          // that was built with it can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
