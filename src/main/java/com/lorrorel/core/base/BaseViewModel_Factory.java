/*
 * Builds BaseViewModel instances in two steps: the constructor receives the Application, then the
 * session manager is set as a field through BaseViewModel_MembersInjector. Each get call creates a
 * new view model and reads both providers once.
 */
package com.lorrorel.core.base;

import android.app.Application;

import com.lorrorel.core.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public BaseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BaseViewModel get() {
    BaseViewModel instance = newInstance(applicationProvider.get());
    // Field injection runs after construction, so sessionManager is still unset while the
    // BaseViewModel constructor runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static BaseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BaseViewModel_Factory(applicationProvider, sessionManagerProvider);
  }

  public static BaseViewModel newInstance(Application application) {
    return new BaseViewModel(application);
  }
}
