/*
 * Sets only the SessionManager field on an existing MoneyViewModel, and it uses
 * BaseViewModel_MembersInjector's setter because that field belongs to the base class. Constructor
 * arguments are not handled here. MoneyViewModel_Factory already does this same session-manager
 * step in its get, so a view model built there already has the field set.
 */
package com.lorrorel.money.presentation.home;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class MoneyViewModel_MembersInjector implements MembersInjector<MoneyViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public MoneyViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MoneyViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MoneyViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(MoneyViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
