/*
 * Creates FeedbackViewModel objects in two steps: constructor injection of the application,
 * FeedbackApi and PreferenceHelper, then field injection of a SessionManager through the base view
 * model's injector. The four providers are captured once; every get call asks each of them again
 * and builds a new view model, since the factory keeps no instance.
 */
package com.lorrorel.feedback.rate;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.feedback.di.network.FeedbackApi;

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
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<FeedbackApi> feedbackApiProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public FeedbackViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.feedbackApiProvider = feedbackApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    FeedbackViewModel instance = newInstance(applicationProvider.get(), feedbackApiProvider.get(), preferenceHelperProvider.get());
    // The session manager is assigned after the constructor returns, so FeedbackViewModel's
    // constructor cannot rely on it being set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static FeedbackViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FeedbackViewModel_Factory(applicationProvider, feedbackApiProvider, preferenceHelperProvider, sessionManagerProvider);
  }

  // Skips field injection; a view model built here has no session manager unless a caller injects
  // it separately.
  public static FeedbackViewModel newInstance(Application application, FeedbackApi feedbackApi,
      PreferenceHelper preferenceHelper) {
    return new FeedbackViewModel(application, feedbackApi, preferenceHelper);
  }
}
