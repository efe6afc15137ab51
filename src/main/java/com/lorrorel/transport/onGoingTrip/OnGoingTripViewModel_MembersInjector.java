/*
 * Injects the SessionManager member that OnGoingTripViewModel inherits from its base view model,
 * the same step OnGoingTripViewModel_Factory performs after construction. The work is delegated to
 * BaseViewModel_MembersInjector, so the field write lives in one place. Each injectMembers call
 * asks the provider again.
 */
package com.lorrorel.transport.onGoingTrip;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnGoingTripViewModel_MembersInjector implements MembersInjector<OnGoingTripViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public OnGoingTripViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<OnGoingTripViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new OnGoingTripViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(OnGoingTripViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
