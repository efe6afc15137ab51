/*
 * Sets the SessionManager field that SaveAddressViewModel inherits from its base view model,
 * delegating to the base view model's injector with a fresh value from the provider on each
 * injectMembers call. It covers only that field; the constructor arguments come from
 * SaveAddressViewModel_Factory.
 */
package com.lorrorel.address.saveAddress;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SaveAddressViewModel_MembersInjector implements MembersInjector<SaveAddressViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public SaveAddressViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SaveAddressViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SaveAddressViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SaveAddressViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
