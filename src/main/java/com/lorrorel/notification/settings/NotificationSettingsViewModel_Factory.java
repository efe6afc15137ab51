/*
 * Builds a NotificationSettingsViewModel from four providers: the application and notification API
 * go to the constructor, then the session manager and preference helper are written as fields.
 * create only stores the providers, and each get call reads them and returns a new instance.
 */
package com.lorrorel.notification.settings;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.notification.di.network.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public NotificationSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Construction comes first because the field writes below need an existing instance.
    NotificationSettingsViewModel instance = newInstance(applicationProvider.get(), notificationApiProvider.get());
    // The session manager field is declared in the base view model, so the base class's injector
    // sets it, before this class's own preference helper.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    NotificationSettingsViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static NotificationSettingsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NotificationSettingsViewModel_Factory(applicationProvider, notificationApiProvider, sessionManagerProvider, preferenceHelperProvider);
  }

  /**
   * Leaves sessionManager and preferenceHelper unset; get fills them in right after calling this.
   */
  public static NotificationSettingsViewModel newInstance(Application application,
      NotificationApi notificationApi) {
    return new NotificationSettingsViewModel(application, notificationApi);
  }
}
