/*
 * Fills the one injected member of an existing FeedbackViewModel, its SessionManager, by reusing
 * the base view model's injector helper with a value drawn from the stored provider.
 */
package com.lorrorel.feedback.rate;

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
public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public FeedbackViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<FeedbackViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new FeedbackViewModel_MembersInjector(sessionManagerProvider);
  }

  // Sets only the session manager; constructor arguments are not touched, so the instance must
  // already exist.
  @Override
  public void injectMembers(FeedbackViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
