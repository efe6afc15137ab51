/*
 * Sets the injected fields of an existing SearchLocationViewModel. injectMembers fetches a
 * SessionManager from the stored provider and hands it to the base view model's injector. It sets
 * only that one field, the same step the view model factory runs after construction.
 */
package com.lorrorel.address;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchLocationViewModel_MembersInjector implements MembersInjector<SearchLocationViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public SearchLocationViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SearchLocationViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SearchLocationViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SearchLocationViewModel instance) {
    // Calls the provider on every injection, so repeated calls may assign a different instance.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
