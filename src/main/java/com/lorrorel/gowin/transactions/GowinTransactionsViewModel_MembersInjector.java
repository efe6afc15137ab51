/*
 * Sets the session manager on an already constructed transactions view model. The field write is
 * handed to the base view-model injector because the field is declared in that base class.
 */
package com.lorrorel.gowin.transactions;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GowinTransactionsViewModel_MembersInjector implements MembersInjector<GowinTransactionsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public GowinTransactionsViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GowinTransactionsViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GowinTransactionsViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GowinTransactionsViewModel instance) {
    // Asks the provider on every call. The factory's get() already performs this same step after
    // construction.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
