/*
 * Injects the one member that TransportAddressSelectionViewModel takes outside its constructor,
 * the session manager, by passing it to the base view-model injector. This is the same step the
 * view-model factory's get performs after construction, here available for instances built in
 * other ways.
 */
package com.lorrorel.transport.selectAddress;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransportAddressSelectionViewModel_MembersInjector implements MembersInjector<TransportAddressSelectionViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public TransportAddressSelectionViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TransportAddressSelectionViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TransportAddressSelectionViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TransportAddressSelectionViewModel instance) {
    // Each call fetches a value from the provider and overwrites any session manager set earlier.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
