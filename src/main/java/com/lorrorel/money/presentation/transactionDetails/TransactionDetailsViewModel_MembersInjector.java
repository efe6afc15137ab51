/*
 * Sets the session manager field that TransactionDetailsViewModel inherits from its base class,
 * handing the assignment to BaseViewModel_MembersInjector. It performs the same step that the
 * factory's get() runs after construction, but on an instance that already exists. Each
 * injectMembers call asks the provider for a new value.
 */
package com.lorrorel.money.presentation.transactionDetails;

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
    "KotlinInternalInJava"
})
public final class TransactionDetailsViewModel_MembersInjector implements MembersInjector<TransactionDetailsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public TransactionDetailsViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TransactionDetailsViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TransactionDetailsViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
