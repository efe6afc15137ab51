/*
 * Sets the single injected field that CourierViewModel inherits, its session manager, from a
 * stored provider. create wraps the constructor. injectMembers calls the provider on each call and
 * passes the result to BaseViewModel_MembersInjector, the same step that
 * CourierViewModel_Factory.get runs after construction.
 */
package com.lorrorel.courier;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CourierViewModel_MembersInjector implements MembersInjector<CourierViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public CourierViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CourierViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CourierViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CourierViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
