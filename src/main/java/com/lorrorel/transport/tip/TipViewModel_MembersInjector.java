/*
 * Field-injects an existing TipViewModel, setting only its SessionManager through
 * BaseViewModel_MembersInjector's setter; unlike TipViewModel_Factory.get(), it never constructs
 * the view model.
 */
package com.lorrorel.transport.tip;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TipViewModel_MembersInjector implements MembersInjector<TipViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public TipViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TipViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TipViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TipViewModel instance) {
    // The provider is queried on every call, so injecting the same instance twice fetches a value
    // twice and overwrites the field.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
