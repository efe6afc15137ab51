/*
 * Injects fields into an already built NewPhoneNumberViewModel. injectMembers takes a
 * SessionManager from its provider on each call and hands it to the base view model members
 * injector. Unlike the factory, it never constructs the instance.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewPhoneNumberViewModel_MembersInjector implements MembersInjector<NewPhoneNumberViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public NewPhoneNumberViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<NewPhoneNumberViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new NewPhoneNumberViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(NewPhoneNumberViewModel instance) {
    // The provider is queried on every call, so each injection receives whatever that binding
    // supplies at that moment.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
