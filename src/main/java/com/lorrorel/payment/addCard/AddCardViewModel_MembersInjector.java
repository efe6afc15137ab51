/*
 * Sets the sessionManager field that AddCardViewModel inherits from BaseViewModel, taking a fresh
 * value from the provider on each injectMembers call. It delegates to
 * BaseViewModel_MembersInjector, so it performs the same step that AddCardViewModel_Factory.get
 * performs after construction.
 */
package com.lorrorel.payment.addCard;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddCardViewModel_MembersInjector implements MembersInjector<AddCardViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public AddCardViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AddCardViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AddCardViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(AddCardViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
