/*
 * Injects only the session manager into an already constructed ExportTransactionViewModel. It
 * delegates to the base view model's static setter, the same one the factory calls after
 * construction.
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
    "rawtypes"
})
public final class ExportTransactionViewModel_MembersInjector implements MembersInjector<ExportTransactionViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public ExportTransactionViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ExportTransactionViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ExportTransactionViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ExportTransactionViewModel instance) {
    // Each call fetches a new value from the provider and overwrites whatever session manager the
    // instance held before.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
