/*
 * Builds ActivitiesViewModel objects on demand from four providers. get passes the application to
 * the constructor, then fills three inherited fields (session manager, preference helper and API
 * client) from their providers. create and newInstance are static entry points: create wires a
 * factory, and newInstance only constructs. Every get call makes a new object, so whether the
 * three dependencies are shared depends on how their providers are scoped.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivitiesViewModel_Factory implements Factory<ActivitiesViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public ActivitiesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  // Only the application goes through the constructor; the other three are set on the finished
  // object, so the constructor cannot see them yet.
  @Override
  public ActivitiesViewModel get() {
    ActivitiesViewModel instance = newInstance(applicationProvider.get());
    // The session manager is set through the injector in the core base package, while the next two
    // fields go through the injector in this package.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static ActivitiesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new ActivitiesViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Only constructs; an object made here alone has its three fields unset until something injects
  // them.
  public static ActivitiesViewModel newInstance(Application application) {
    return new ActivitiesViewModel(application);
  }
}
