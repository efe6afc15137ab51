/*
 * Sets the injectable members of AddressesHomeViewModel, which are only the session manager
 * inherited from the base view model. Each injectMembers call pulls a fresh value from the
 * provider.
 */
package com.lorrorel.address;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddressesHomeViewModel_MembersInjector implements MembersInjector<AddressesHomeViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public AddressesHomeViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AddressesHomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AddressesHomeViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(AddressesHomeViewModel instance) {
    // This is the same assignment the factory's get makes after construction, so an instance built
    // with newInstance can be completed here.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
