/*
 * Sets the session manager field that LocationSelectionViewModel inherits from its base view
 * model. The view model must already exist. The single provider is asked for a value on each
 * injectMembers call, and the write is delegated to BaseViewModel_MembersInjector. The factory
 * performs this same step itself right after construction.
 */
package com.lorrorel.communication.chat;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationSelectionViewModel_MembersInjector implements MembersInjector<LocationSelectionViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public LocationSelectionViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LocationSelectionViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new LocationSelectionViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(LocationSelectionViewModel instance) {
    // One get() per call, so two view models injected from a non-scoped provider can receive
    // different session managers.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
