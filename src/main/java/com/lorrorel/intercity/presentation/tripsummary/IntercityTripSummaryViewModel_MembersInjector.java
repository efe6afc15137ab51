/*
 * Injects the session manager into an existing IntercityTripSummaryViewModel, the same step
 * IntercityTripSummaryViewModel_Factory.get() performs after construction.
 */
package com.lorrorel.intercity.presentation.tripsummary;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IntercityTripSummaryViewModel_MembersInjector implements MembersInjector<IntercityTripSummaryViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public IntercityTripSummaryViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<IntercityTripSummaryViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new IntercityTripSummaryViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(IntercityTripSummaryViewModel instance) {
    // Writes the field through the base-class injector; each call fetches a value from the
    // provider again, so repeated injection may replace the earlier one.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
