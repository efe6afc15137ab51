/*
 * Injects the session manager into an existing TransactionHistoryViewModel. It covers objects not
 * built through the factory and does its work by delegating to the base view model's injector.
 */
package com.lorrorel.money.presentation.transactionHistory;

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
public final class TransactionHistoryViewModel_MembersInjector implements MembersInjector<TransactionHistoryViewModel> {
  // Held as a provider, so each injectMembers call draws its value with get() at the time of
  // injection.
  public final Provider<SessionManager> sessionManagerProvider;

  public TransactionHistoryViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TransactionHistoryViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TransactionHistoryViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryViewModel instance) {
    // The field belongs to the base view model, so the base class's static inject method performs
    // the write.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
