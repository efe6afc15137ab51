/*
 * Sets the injectable field of PromoCodeDetailsViewModel, which is only the SessionManager
 * inherited from its base class, and delegates the write to BaseViewModel_MembersInjector.
 */
package com.lorrorel.promotion.details;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromoCodeDetailsViewModel_MembersInjector implements MembersInjector<PromoCodeDetailsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public PromoCodeDetailsViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PromoCodeDetailsViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new PromoCodeDetailsViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(PromoCodeDetailsViewModel instance) {
    // The provider is queried on each call, so the value comes from the binding at injection time;
    // PromoCodeDetailsViewModel_Factory.get performs the same write.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
