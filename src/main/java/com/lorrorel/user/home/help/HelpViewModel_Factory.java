/*
 * Produces HelpViewModel instances for Dagger. Each get call constructs a new view model from the
 * current Application, then sets the session manager field inherited from the base view model.
 * Because construction and field injection are separate steps, this factory has not yet set the
 * session manager while the HelpViewModel constructor runs.
 */
package com.lorrorel.user.home.help;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public HelpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HelpViewModel get() {
    HelpViewModel instance = newInstance(applicationProvider.get());
    // This is the same step HelpViewModel_MembersInjector performs, inlined here so get returns a
    // fully injected instance.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static HelpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HelpViewModel_Factory(applicationProvider, sessionManagerProvider);
  }

  /**
   * Supplies only the constructor argument; callers of newInstance get an instance whose session
   * manager this method has not set.
   */
  public static HelpViewModel newInstance(Application application) {
    return new HelpViewModel(application);
  }
}
