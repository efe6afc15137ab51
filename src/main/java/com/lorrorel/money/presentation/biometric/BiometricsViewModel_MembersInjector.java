/*
 * Injects members into an already built BiometricsViewModel. The only member is the session
 * manager declared on the base view model, and the write is handed to the base class injector. The
 * factory makes this same call itself after construction.
 */
package com.lorrorel.money.presentation.biometric;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricsViewModel_MembersInjector implements MembersInjector<BiometricsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public BiometricsViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BiometricsViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new BiometricsViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(BiometricsViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
