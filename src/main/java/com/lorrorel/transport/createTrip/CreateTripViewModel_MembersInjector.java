/*
 * Sets the session manager that CreateTripViewModel inherits from BaseViewModel by handing the
 * assignment to BaseViewModel_MembersInjector. It covers only that field. The constructor
 * arguments come from CreateTripViewModel_Factory, which makes the same assignment itself after
 * construction.
 */
package com.lorrorel.transport.createTrip;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateTripViewModel_MembersInjector implements MembersInjector<CreateTripViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public CreateTripViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CreateTripViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateTripViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CreateTripViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
