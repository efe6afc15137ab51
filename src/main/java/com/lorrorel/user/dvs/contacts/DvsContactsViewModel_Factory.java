/*
 * Builds DvsContactsViewModel instances for Dagger. get() constructs the view model from the
 * Application through newInstance, then sets its session manager, preference helper and API client
 * fields through the two BaseViewModel_MembersInjector classes. Every provider is asked for a
 * value on each get() call, so any reuse of those objects depends on the providers, not on this
 * factory.
 */
package com.lorrorel.user.dvs.contacts;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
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
    "KotlinInternalInJava",
    "cast"
})
public final class DvsContactsViewModel_Factory implements Factory<DvsContactsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public DvsContactsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public DvsContactsViewModel get() {
    // Only the Application goes through the constructor; the other three dependencies are assigned
    // afterwards, so they are still unset while the constructor body runs.
    DvsContactsViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The session manager above is set through the core base-class injector, while the preference
    // helper and API client use the user-module base-class injector.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static DvsContactsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DvsContactsViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Static bare construction with no field injection; get() adds the three field assignments on
  // top of it.
  public static DvsContactsViewModel newInstance(Application application) {
    return new DvsContactsViewModel(application);
  }
}
