/*
 * Builds a SurveyDialogViewModel from three providers. get() constructs the model with an
 * Application and a SurveyApi, then sets the SessionManager through BaseViewModel_MembersInjector.
 * Each get() call creates a new instance and calls every provider again.
 */
package com.lorrorel.survey;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.survey.di.network.SurveyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyDialogViewModel_Factory implements Factory<SurveyDialogViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SurveyApi> surveyApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public SurveyDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SurveyApi> surveyApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.surveyApiProvider = surveyApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SurveyDialogViewModel get() {
    // Constructor arguments come first and the session manager is set only after construction.
    // Code run by the SurveyDialogViewModel constructor therefore cannot rely on it being set yet.
    SurveyDialogViewModel instance = newInstance(applicationProvider.get(), surveyApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static SurveyDialogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SurveyApi> surveyApiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SurveyDialogViewModel_Factory(applicationProvider, surveyApiProvider, sessionManagerProvider);
  }

  // A plain constructor call with no member injection. A caller using it directly must set the
  // session manager itself.
  public static SurveyDialogViewModel newInstance(Application application,
      SurveyApi surveyApi) {
    return new SurveyDialogViewModel(application, surveyApi);
  }
}
