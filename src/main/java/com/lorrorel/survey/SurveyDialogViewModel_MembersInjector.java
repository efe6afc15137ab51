/*
 * Sets the session manager on an existing SurveyDialogViewModel. injectMembers reads the one
 * stored provider and hands its value to BaseViewModel_MembersInjector. This is the same step
 * SurveyDialogViewModel_Factory.get performs after construction.
 */
package com.lorrorel.survey;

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
public final class SurveyDialogViewModel_MembersInjector implements MembersInjector<SurveyDialogViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public SurveyDialogViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SurveyDialogViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SurveyDialogViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SurveyDialogViewModel instance) {
    // The provider is called on each injection, so injecting the same ViewModel twice passes
    // whatever it returns at that time. A null provider fails here with a NullPointerException.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
