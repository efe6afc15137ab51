/*
 * Sets the sessionManager field that CardManagementViewModel inherits from BaseViewModel, taking a
 * fresh value from the provider each time injectMembers runs. It delegates to
 * BaseViewModel_MembersInjector, the same call CardManagementViewModel_Factory.get makes after
 * construction, so both paths fill that field the same way.
 */
package com.lorrorel.payment.card;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardManagementViewModel_MembersInjector implements MembersInjector<CardManagementViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public CardManagementViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CardManagementViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CardManagementViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CardManagementViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
