/*
 * Sets the session manager on an existing ChoosePaymentModeViewModel through the base view model's
 * injector, asking the provider once for each injectMembers call.
 */
package com.lorrorel.payment.choosePaymentMode;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChoosePaymentModeViewModel_MembersInjector implements MembersInjector<ChoosePaymentModeViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public ChoosePaymentModeViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory that stores the provider without calling it.
   */
  public static MembersInjector<ChoosePaymentModeViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ChoosePaymentModeViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentModeViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
