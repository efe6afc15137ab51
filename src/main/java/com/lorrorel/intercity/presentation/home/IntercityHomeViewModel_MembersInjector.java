/*
 * Field-injects an already constructed IntercityHomeViewModel. Its only member to set is the
 * session manager declared on the base view model, so injectMembers passes that to the base
 * injector with a value taken from the provider.
 */
package com.lorrorel.intercity.presentation.home;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntercityHomeViewModel_MembersInjector implements MembersInjector<IntercityHomeViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public IntercityHomeViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<IntercityHomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new IntercityHomeViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(IntercityHomeViewModel instance) {
    // A value is fetched on every call, so injecting twice may set a different instance if the
    // binding is unscoped.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
