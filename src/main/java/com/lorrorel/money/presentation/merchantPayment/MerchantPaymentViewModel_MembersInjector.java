/*
 * Sets the injected members of a MerchantPaymentViewModel after construction. The injector keeps
 * one SessionManager provider, and injectMembers takes a value from it and hands it to the base
 * view-model injector. That injector writes the field declared on BaseViewModel.
 */
package com.lorrorel.money.presentation.merchantPayment;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MerchantPaymentViewModel_MembersInjector implements MembersInjector<MerchantPaymentViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public MerchantPaymentViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MerchantPaymentViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MerchantPaymentViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(MerchantPaymentViewModel instance) {
    // The provider's get is called on each injection, so the provider's own scoping decides
    // whether view models share one session manager.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
