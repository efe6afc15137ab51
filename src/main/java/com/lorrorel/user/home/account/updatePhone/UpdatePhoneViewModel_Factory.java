/*
 * Builds UpdatePhoneViewModel instances. get runs the constructor with the Application, then fills
 * three inherited fields that are spread over two BaseViewModel classes. Every get call asks each
 * provider again, so sharing of the session manager, preference helper and API client depends on
 * provider scoping. newInstance only runs the constructor and injects nothing; create just wraps
 * the providers.
 */
package com.lorrorel.user.home.account.updatePhone;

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
    "rawtypes"
})
public final class UpdatePhoneViewModel_Factory implements Factory<UpdatePhoneViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public UpdatePhoneViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public UpdatePhoneViewModel get() {
    // Only the Application reaches the constructor; the other dependencies are set afterwards as
    // fields, so constructor code cannot use them.
    UpdatePhoneViewModel instance = newInstance(applicationProvider.get());
    // The session manager lives on the com.lorrorel.core.base BaseViewModel. The next two fields live
    // on com.lorrorel.user.viewmodel's BaseViewModel, and the two injectors share a simple name.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The full package name is needed because the import resolves the simple name
    // BaseViewModel_MembersInjector to the core.base class.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static UpdatePhoneViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new UpdatePhoneViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  // Callers using this directly get a view model whose injected fields are still unset until they
  // fill them.
  public static UpdatePhoneViewModel newInstance(Application application) {
    return new UpdatePhoneViewModel(application);
  }
}
