/*
 * Injects the three base-class fields of an already constructed DvsContactsViewModel: session
 * manager, preference helper and API client. It makes the same three assignments, in the same
 * order, as DvsContactsViewModel_Factory.get(), but for an instance created elsewhere. It must run
 * before the view model reads any of those fields.
 */
package com.lorrorel.user.dvs.contacts;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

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
public final class DvsContactsViewModel_MembersInjector implements MembersInjector<DvsContactsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public DvsContactsViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  public static MembersInjector<DvsContactsViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new DvsContactsViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  @Override
  public void injectMembers(DvsContactsViewModel instance) {
    // Each provider is queried at injection time, so any scoping or reuse of the injected objects
    // comes from the providers, not from this class.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // These two setters come from the user-module base-class injector, unlike the session manager
    // setter above, which comes from the core one.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
  }
}
