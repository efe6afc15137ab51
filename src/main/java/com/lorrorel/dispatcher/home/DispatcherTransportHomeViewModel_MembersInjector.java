/*
 * Sets the sessionManager field that DispatcherTransportHomeViewModel inherits from BaseViewModel,
 * with one provider call per injectMembers call. It performs the same step the view model factory
 * runs after construction, applied to an instance that already exists.
 */
package com.lorrorel.dispatcher.home;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DispatcherTransportHomeViewModel_MembersInjector implements MembersInjector<DispatcherTransportHomeViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public DispatcherTransportHomeViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<DispatcherTransportHomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new DispatcherTransportHomeViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(DispatcherTransportHomeViewModel instance) {
    // A null from the provider is stored as is, since no check is made here.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
