/*
 * Sets the one injectable field of a GowinProductsViewModel, the session manager, through the base
 * view model's injector. It does the same field step as GowinProductsViewModel_Factory.get, but
 * for an instance that already exists, and each call asks the provider again.
 */
package com.lorrorel.gowin.products;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GowinProductsViewModel_MembersInjector implements MembersInjector<GowinProductsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public GowinProductsViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GowinProductsViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GowinProductsViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GowinProductsViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
