package com.lorrorel.user.utils;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import com.lorrorel.address.AddContactDetailsToAddressViewModel;
import com.lorrorel.address.AddressesHomeViewModel;
import com.lorrorel.address.requestAddress.AddressRequestViewModel;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.payment.addCard.AddCardViewModel;
import com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel;
import com.lorrorel.user.viewmodel.ActivitiesViewModel;
import com.lorrorel.user.viewmodel.CartViewModel;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;

@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a new Builder, and nothing is shared between calls.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * view(...) must be called with a non-null view before build(). The builder returns itself so
   * the two calls can be chained.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      // A null view fails here with NullPointerException rather than later in build(). Calling
      // view(...) again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // Throws IllegalStateException if view(...) was never called, since the field starts out
      // null.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is only checked for presence. It is not handed to the new component, which keeps
      // no reference to it.
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Adds nothing to ViewWithFragmentC. ViewWithFragmentCBuilder.build() creates it without
   * arguments.
   */
  public static final class ViewWithFragmentCImpl extends LorroRelApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Holds the singleton component, the SavedStateHandle it was created with, and one provider per
   * view model. Every view model built through these providers can therefore reach singleton
   * bindings.
   */
  public static final class ViewModelCImpl extends LorroRelApplication_HiltComponents.ViewModelC {
    /**
     * Set once in the constructor and never replaced, so every view model built through this
     * instance sees the same handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Source of the session manager, preference helper and API client passed to the inject methods
     * below.
     */
    public final SingletonCImpl singletonCImpl;

    public final SwitchingProvider accountOtpValidationViewModelProvider;

    public final SwitchingProvider activitiesViewModelProvider;

    public final SwitchingProvider addCardViewModelProvider;

    public final SwitchingProvider addContactDetailsToAddressViewModelProvider;

    public final SwitchingProvider addressRequestViewModelProvider;

    public final SwitchingProvider addressesHomeViewModelProvider;

    public final SwitchingProvider baseViewModelProvider;

    public final SwitchingProvider cardManagementViewModelProvider;

    public final SwitchingProvider cartViewModelProvider;

    public final SwitchingProvider changePasswordViewModelProvider;

    public final SwitchingProvider chatViewModelProvider;

    public final SwitchingProvider choosePaymentModeViewModelProvider;

    public final SwitchingProvider countryListViewModelProvider;

    public final SwitchingProvider courierConfirmTripViewModelProvider;

    public final SwitchingProvider courierViewModelProvider;

    public final SwitchingProvider createPasswordViewModelProvider;

    public final SwitchingProvider createTripViewModelProvider;

    public final SwitchingProvider dPSoldOrRedeemDetailScreenModelProvider;

    public final SwitchingProvider destinationSelectionViewModelProvider;

    public final SwitchingProvider digitalOrdersViewModelProvider;

    public final SwitchingProvider discountViewModelProvider;

    public final SwitchingProvider dispatcherTransportHomeViewModelProvider;

    public final SwitchingProvider dvsCheckoutViewModelProvider;

    public final SwitchingProvider dvsContactsViewModelProvider;

    public final SwitchingProvider dvsHomePageViewModelProvider;

    public final SwitchingProvider dvsPaymentHistoryViewModelProvider;

    public final SwitchingProvider dvsProductsViewModelProvider;

    public final SwitchingProvider dvsTransactionDetailScreenModelProvider;

    public final SwitchingProvider ecommerceHomeViewModelProvider;

    public final SwitchingProvider ecommerceSearchViewModelProvider;

    public final SwitchingProvider enterPasswordViewModelProvider;

    public final SwitchingProvider feedbackViewModelProvider;

    public final SwitchingProvider helpViewModelProvider;

    public final SwitchingProvider homeViewModelProvider;

    public final SwitchingProvider invoiceViewModelProvider;

    public final SwitchingProvider locationSelectionViewModelProvider;

    public final SwitchingProvider loginViewModelProvider;

    public final SwitchingProvider merchantDetailsViewModelProvider;

    public final SwitchingProvider merchantListViewModelProvider;

    public final SwitchingProvider merchantProductListViewModelProvider;

    public final SwitchingProvider merchantProductSectionDetailViewModelProvider;

    public final SwitchingProvider notificationCenterViewModelProvider;

    public final SwitchingProvider notificationDetailsViewModelProvider;

    public final SwitchingProvider notificationSettingsViewModelProvider;

    public final SwitchingProvider onGoingTripViewModelProvider;

    public final SwitchingProvider orderCheckoutViewModelProvider;

    public final SwitchingProvider orderDetailsViewModelProvider;

    public final SwitchingProvider orderFeedbackViewModelProvider;

    public final SwitchingProvider orderInvoiceViewModelProvider;

    public final SwitchingProvider orderTrackingViewModelProvider;

    public final SwitchingProvider ordersHistoryViewModelProvider;

    public final SwitchingProvider otpValidationViewModelProvider;

    public final SwitchingProvider processorListViewModelProvider;

    public final SwitchingProvider productDetailsViewModelProvider;

    public final SwitchingProvider productListViewModelProvider;

    public final SwitchingProvider profileViewModelProvider;

    public final SwitchingProvider promoCodeDetailsViewModelProvider;

    public final SwitchingProvider referralViewModelProvider;

    public final SwitchingProvider registerViewModelProvider;

    public final SwitchingProvider saveAddressViewModelProvider;

    public final SwitchingProvider saveSharedAddressViewModelProvider;

    public final SwitchingProvider searchLocationViewModelProvider;

    public final SwitchingProvider splashScreenViewModelProvider;

    public final SwitchingProvider surveyDialogViewModelProvider;

    public final SwitchingProvider tipViewModelProvider;

    public final SwitchingProvider tokenListViewModelProvider;

    public final SwitchingProvider topUpViewModelProvider;

    public final SwitchingProvider transportAddressSelectionViewModelProvider;

    public final SwitchingProvider tripHistoryDetailsViewModelProvider;

    public final SwitchingProvider tripsHistoryViewModelProvider;

    public final SwitchingProvider updateEmailViewModelProvider;

    public final SwitchingProvider updatePhoneViewModelProvider;

    public final SwitchingProvider validateEmailViewModelProvider;

    public final SwitchingProvider verifyPasswordViewModelProvider;

    public final SwitchingProvider voiceViewModelProvider;

    public final SwitchingProvider walletHistoryViewModelProvider;

    /**
     * Sets fields from both base layers in a fixed order. The session manager comes from the core
     * BaseViewModel injector first, then the preference helper and API client from the user-module
     * injector. Each value is fetched with get() on the singleton component's provider at
     * injection time.
     */
    public static void injectAccountOtpValidationViewModel(ViewModelCImpl impl,
        AccountOtpValidationViewModel model) {
      // Read once into a local so all three injections use the same singleton component reference.
      SingletonCImpl singletonCImpl = impl.singletonCImpl;
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model,
          singletonCImpl.preferenceHelperProvider.get());
      com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model,
          singletonCImpl.providerAppApiProvider.get());
    }

    /**
     * Same three injections, in the same order, as injectAccountOtpValidationViewModel.
     */
    public static void injectActivitiesViewModel(ViewModelCImpl impl, ActivitiesViewModel model) {
      SingletonCImpl singletonCImpl = impl.singletonCImpl;
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model,
          singletonCImpl.preferenceHelperProvider.get());
      com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model,
          singletonCImpl.providerAppApiProvider.get());
    }

    /**
     * Only the session manager is set here, through the core base injector. The preference helper
     * and API client that the user-module view models above receive are not injected.
     */
    public static void injectAddCardViewModel(ViewModelCImpl impl, AddCardViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, impl.singletonCImpl.sessionManagerProvider.get());
    }

    /**
     * Same single session-manager injection as injectAddCardViewModel.
     */
    public static void injectAddContactDetailsToAddressViewModel(ViewModelCImpl impl,
        AddContactDetailsToAddressViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, impl.singletonCImpl.sessionManagerProvider.get());
    }

    /**
     * Same single session-manager injection as injectAddCardViewModel.
     */
    public static void injectAddressRequestViewModel(ViewModelCImpl impl, AddressRequestViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, impl.singletonCImpl.sessionManagerProvider.get());
    }

    /**
     * Same single session-manager injection as injectAddCardViewModel.
     */
    public static void injectAddressesHomeViewModel(ViewModelCImpl impl, AddressesHomeViewModel model) {
      BaseViewModel_MembersInjector.injectSessionManager(model, impl.singletonCImpl.sessionManagerProvider.get());
    }

    /**
     * Same three injections, in the same order, as injectAccountOtpValidationViewModel.
     */
    public static void injectCartViewModel(ViewModelCImpl impl, CartViewModel model) {
      SingletonCImpl singletonCImpl = impl.singletonCImpl;
      BaseViewModel_MembersInjector.injectSessionManager(model, singletonCImpl.sessionManagerProvider.get());
      com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model,
          singletonCImpl.preferenceHelperProvider.get());
      com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model,
          singletonCImpl.providerAppApiProvider.get());
    }

    /**
     * Each provider gets this before the constructor returns, so no provider's get() should run
     * until construction ends. Fields assigned after a given provider is created are still null up
     * to that point.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Each id tells SwitchingProvider which view model to build.
      this.accountOtpValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
      this.activitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
      this.addCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
      this.addContactDetailsToAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
      this.addressRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
      this.addressesHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
      this.cardManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
      this.choosePaymentModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
      this.countryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
      this.courierConfirmTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
      this.courierViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
      this.createPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
      this.createTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
      this.dPSoldOrRedeemDetailScreenModelProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
      this.destinationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
      this.digitalOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
      this.discountViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
      this.dispatcherTransportHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
      this.dvsCheckoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 22);
      this.dvsContactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 23);
      this.dvsHomePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
      this.dvsPaymentHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 25);
      this.dvsProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 26);
      this.dvsTransactionDetailScreenModelProvider = new SwitchingProvider<>(singletonCImpl, this, 27);
      this.ecommerceHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 28);
      this.ecommerceSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 29);
      this.enterPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 30);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 31);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 32);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 33);
      this.invoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 34);
      this.locationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 35);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 36);
      this.merchantDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 37);
      this.merchantListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 38);
      this.merchantProductListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 39);
      this.merchantProductSectionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 40);
      this.notificationCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 41);
      this.notificationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 42);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 43);
      this.onGoingTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 44);
      this.orderCheckoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 45);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 46);
      this.orderFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 47);
      this.orderInvoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 48);
      this.orderTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 49);
      this.ordersHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 50);
      this.otpValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 51);
      this.processorListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 52);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 53);
      this.productListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 54);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 55);
      this.promoCodeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 56);
      this.referralViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 57);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 58);
      this.saveAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 59);
      this.saveSharedAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 60);
      this.searchLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 61);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 62);
      this.surveyDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 63);
      this.tipViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 64);
      this.tokenListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 65);
      this.topUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 66);
      this.transportAddressSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 67);
      this.tripHistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 68);
      this.tripsHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 69);
      this.updateEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 70);
      this.updatePhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 71);
      this.validateEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 72);
      this.verifyPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 73);
      this.voiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 74);
      this.walletHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 75);
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

  }

}
