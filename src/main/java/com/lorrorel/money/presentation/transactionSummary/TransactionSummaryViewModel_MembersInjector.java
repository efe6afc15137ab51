/*
 * Fills the inherited session manager member of an existing TransactionSummaryViewModel, the same
 * step TransactionSummaryViewModel_Factory.get performs right after construction.
 */
package com.lorrorel.money.presentation.transactionSummary;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransactionSummaryViewModel_MembersInjector implements MembersInjector<TransactionSummaryViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public TransactionSummaryViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TransactionSummaryViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new TransactionSummaryViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(TransactionSummaryViewModel instance) {
    // Asks the provider on every call and passes the result to the base view model's helper; no
    // other member of the view model is set here, so its constructor arguments must come from
    // elsewhere.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
