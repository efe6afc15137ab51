/*
 * Builds ChoosePaymentModeViewModel for Hilt. get asks six providers for constructor arguments and
 * constructs the view model through newInstance. It then sets the session manager field of the
 * base view model before returning the instance. create and the constructor only store providers,
 * so nothing is resolved until get runs.
 */
package com.lorrorel.payment.choosePaymentMode;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.payment.di.network.PaymentApi;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository;
import com.lorrorel.promotion.di.network.PromotionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChoosePaymentModeViewModel_Factory implements Factory<ChoosePaymentModeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<PromotionApi> promotionApiProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Takes seven providers: six supply constructor arguments, and the seventh,
   * sessionManagerProvider, supplies the field set after construction.
   */
  public ChoosePaymentModeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<PromotionApi> promotionApiProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.promotionApiProvider = promotionApiProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChoosePaymentModeViewModel get() {
    // The argument order follows the view model constructor: saved state, cards repository,
    // payment API, promotion API, address utils, then the application.
    ChoosePaymentModeViewModel instance = newInstance(savedStateHandleProvider.get(), paymentCardsRepositoryProvider.get(), paymentApiProvider.get(), promotionApiProvider.get(), addressUtilsProvider.get(), applicationProvider.get());
    // This runs after construction because the field belongs to the base view model, so code in
    // the constructor cannot yet rely on the session manager.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static ChoosePaymentModeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<PromotionApi> promotionApiProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChoosePaymentModeViewModel_Factory(savedStateHandleProvider, paymentCardsRepositoryProvider, paymentApiProvider, promotionApiProvider, addressUtilsProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * A plain constructor call with no field injection, so a caller using only this method must set
   * the session manager itself.
   */
  public static ChoosePaymentModeViewModel newInstance(SavedStateHandle savedStateHandle,
      PaymentCardsRepository paymentCardsRepository, PaymentApi paymentApi,
      PromotionApi promotionApi, AddressUtils addressUtils, Application app) {
    return new ChoosePaymentModeViewModel(savedStateHandle, paymentCardsRepository, paymentApi, promotionApi, addressUtils, app);
  }
}
