/*
 * Fills in the injectable members of an existing DiscountViewModel. Its only member is the
 * SessionManager inherited from the base view model. That value is fetched from the stored
 * provider on each injectMembers call.
 */
package com.lorrorel.promotion.discount;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DiscountViewModel_MembersInjector implements MembersInjector<DiscountViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public DiscountViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<DiscountViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new DiscountViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(DiscountViewModel instance) {
    // Delegates to the base view model's injector instead of setting the field here.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
