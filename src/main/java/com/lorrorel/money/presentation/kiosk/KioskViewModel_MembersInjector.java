/*
 * Injects only the session manager into an existing KioskViewModel, delegating the write to
 * BaseViewModel_MembersInjector. The provider is stored at construction and read once per
 * injectMembers call.
 */
package com.lorrorel.money.presentation.kiosk;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
public final class KioskViewModel_MembersInjector implements MembersInjector<KioskViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public KioskViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<KioskViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new KioskViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(KioskViewModel instance) {
    // This is the same call KioskViewModel_Factory.get makes after construction, so running it on
    // a factory-built instance sets the session manager a second time from a fresh provider call.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
