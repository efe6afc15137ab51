/*
 * Fills the session manager field that VoiceViewModel inherits from its base view model. The value
 * comes from a provider held since construction, and injectMembers hands the actual write to the
 * base class's static injector.
 */
package com.lorrorel.communication.call;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unused",
    "cast"
})
public final class VoiceViewModel_MembersInjector implements MembersInjector<VoiceViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public VoiceViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<VoiceViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new VoiceViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(VoiceViewModel instance) {
    // A fresh get() call is made on every injection, so whether view models share one session
    // manager depends on how that provider is bound.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
