/*
 * Sets the session manager on an existing DestinationSelectionViewModel, the same member step the
 * factory's get() performs after construction.
 */
package com.lorrorel.transport.onGoingTrip.destinationUpdate;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DestinationSelectionViewModel_MembersInjector implements MembersInjector<DestinationSelectionViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public DestinationSelectionViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(DestinationSelectionViewModel instance) {
    // Reads the provider on every call, so a second injection can set a different session manager
    // unless the provider returns a shared instance.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static MembersInjector<DestinationSelectionViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new DestinationSelectionViewModel_MembersInjector(sessionManagerProvider);
  }
}
