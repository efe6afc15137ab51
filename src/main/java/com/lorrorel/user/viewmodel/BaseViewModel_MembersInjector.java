/*
 * Writes the preference helper and API client into BaseViewModel objects, and sets the session
 * manager through the core base injector. The static injectPreferenceHelper and injectApiAppClient
 * methods are the shared write points: injectMembers here and the view-model factories and
 * injectors in this package call them with values they have fetched. They assign the fields
 * without checks, so a null from a provider is stored as is.
 */
package com.lorrorel.user.viewmodel;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public BaseViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new BaseViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each injectMembers call asks every provider once, in the order session manager, preference
    // helper, API client.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectApiAppClient(instance, apiAppClientProvider.get());
  }

  // The annotation names the field written below. The assignment compiles only while that field
  // stays visible from this package, so making it private breaks this method.
  @InjectedFieldSignature("com.lorrorel.user.viewmodel.BaseViewModel.preferenceHelper")
  public static void injectPreferenceHelper(BaseViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.viewmodel.BaseViewModel.apiAppClient")
  public static void injectApiAppClient(BaseViewModel instance, AppApiInterface apiAppClient) {
    instance.apiAppClient = apiAppClient;
  }
}
