/*
 * Injects members into an already built AddContactDetailsToAddressViewModel. It reads the
 * SessionManager provider and passes the value to BaseViewModel_MembersInjector, which holds the
 * actual assignment. create is a static shortcut to the constructor.
 */
package com.lorrorel.address;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddContactDetailsToAddressViewModel_MembersInjector implements MembersInjector<AddContactDetailsToAddressViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public AddContactDetailsToAddressViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AddContactDetailsToAddressViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AddContactDetailsToAddressViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(AddContactDetailsToAddressViewModel instance) {
    // The provider is read again on each call, so whether repeated injections share a session
    // manager depends on that provider's scope.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
