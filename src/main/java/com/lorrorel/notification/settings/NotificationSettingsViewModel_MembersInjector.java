/*
 * Sets the two injected fields of an existing NotificationSettingsViewModel: the session manager
 * declared in the base view model and the preference helper declared in this class. injectMembers
 * reads each provider once per call and writes the fields in that order. The factory reuses the
 * static injectPreferenceHelper for the same step after construction.
 */
package com.lorrorel.notification.settings;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_MembersInjector implements MembersInjector<NotificationSettingsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public NotificationSettingsViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<NotificationSettingsViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NotificationSettingsViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsViewModel instance) {
    // Delegates to the base class's injector because the session manager field is declared there.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.notification.settings.NotificationSettingsViewModel.preferenceHelper")
  public static void injectPreferenceHelper(NotificationSettingsViewModel instance,
      PreferenceHelper preferenceHelper) {
    // Plain field assignment with no null check, which works because the field is reachable from
    // this package.
    instance.preferenceHelper = preferenceHelper;
  }
}
