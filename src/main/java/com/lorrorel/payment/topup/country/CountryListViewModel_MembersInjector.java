/*
 * Sets the session manager on an existing CountryListViewModel through
 * BaseViewModel_MembersInjector. This matches the step that CountryListViewModel_Factory.get()
 * runs after construction.
 */
package com.lorrorel.payment.topup.country;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CountryListViewModel_MembersInjector implements MembersInjector<CountryListViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public CountryListViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CountryListViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CountryListViewModel_MembersInjector(sessionManagerProvider);
  }

  public static MembersInjector<CountryListViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // The javax.inject.Provider is wrapped so the stored field is a Dagger Provider either way.
    return new CountryListViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider));
  }

  @Override
  public void injectMembers(CountryListViewModel instance) {
    // The provider is queried on each injectMembers call, not at construction, so a later call may
    // receive a different SessionManager if the provider is unscoped.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
