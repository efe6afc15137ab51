/*
 * Injects only the SessionManager field that GowinHomeViewModel inherits, handing the assignment
 * to BaseViewModel_MembersInjector; this is the same step GowinHomeViewModel_Factory.get runs
 * after construction.
 */
package com.lorrorel.gowin.home;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GowinHomeViewModel_MembersInjector implements MembersInjector<GowinHomeViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public GowinHomeViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GowinHomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GowinHomeViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GowinHomeViewModel instance) {
    // The provider is asked for a value on every injectMembers call.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
