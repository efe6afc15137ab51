/*
 * Sets the SessionManager field, inherited from BaseViewModel, on an AddressRequestViewModel that
 * already exists, delegating to BaseViewModel's injector.
 */
package com.lorrorel.address.requestAddress;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressRequestViewModel_MembersInjector implements MembersInjector<AddressRequestViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public AddressRequestViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AddressRequestViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AddressRequestViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(AddressRequestViewModel instance) {
    // Reads the provider on every call, so injecting the same instance twice replaces its session
    // manager with whatever the provider returns then.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
