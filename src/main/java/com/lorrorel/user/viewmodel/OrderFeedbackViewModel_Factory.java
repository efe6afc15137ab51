/*
 * Builds a fully initialized order feedback view model. get() constructs it with the application
 * and the feedback API, then sets the three base view model fields from their providers. create()
 * wraps providers in a new factory. newInstance() runs only the constructor and leaves the base
 * fields unset.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.feedback.di.network.FeedbackApi;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderFeedbackViewModel_Factory implements Factory<OrderFeedbackViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<FeedbackApi> feedbackApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  /**
   * Only stores the providers; each is resolved later, on every get() call.
   */
  public OrderFeedbackViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeedbackApi> feedbackApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.feedbackApiProvider = feedbackApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  /**
   * The view model is constructed before its base fields are injected, so its constructor cannot
   * depend on this factory having set the session manager, preference helper or API client. Each
   * call yields a new instance.
   */
  @Override
  public OrderFeedbackViewModel get() {
    OrderFeedbackViewModel instance = newInstance(applicationProvider.get(), feedbackApiProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static OrderFeedbackViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeedbackApi> feedbackApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OrderFeedbackViewModel_Factory(applicationProvider, feedbackApiProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Runs just the constructor with values that are already resolved; no provider is consulted.
   */
  public static OrderFeedbackViewModel newInstance(Application application,
      FeedbackApi feedbackApi) {
    return new OrderFeedbackViewModel(application, feedbackApi);
  }
}
