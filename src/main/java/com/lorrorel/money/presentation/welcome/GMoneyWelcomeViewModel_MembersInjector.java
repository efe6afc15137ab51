/*
 * Sets the session manager on a GMoneyWelcomeViewModel that is already constructed, using the base
 * view model's injector. Each injectMembers call takes a fresh value from the provider. It is the
 * same step the view model factory runs after construction.
 */
package com.lorrorel.money.presentation.welcome;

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
    "KotlinInternalInJava"
})
public final class GMoneyWelcomeViewModel_MembersInjector implements MembersInjector<GMoneyWelcomeViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public GMoneyWelcomeViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GMoneyWelcomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GMoneyWelcomeViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GMoneyWelcomeViewModel instance) {
    // A later call replaces any session manager already set on the instance.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
