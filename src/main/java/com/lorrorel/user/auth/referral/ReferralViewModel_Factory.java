/*
 * Builds a ReferralViewModel on every get call. The application goes to the constructor; the
 * session manager, preference helper and API client are then written as members through two
 * different base-class injectors. Each get pulls fresh values from all four providers, so any
 * sharing of instances is decided by those providers. create and newInstance are static entry
 * points for the generated component code.
 */
package com.lorrorel.user.auth.referral;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public ReferralViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public ReferralViewModel get() {
    // The constructor takes only the application, so the other three values can only be set after
    // construction and are still unset while the constructor runs.
    ReferralViewModel instance = newInstance(applicationProvider.get());
    // The session manager lives in the core base ViewModel, so the core injector sets it.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Fully qualified because this injector has the same simple name as the imported core one; it
    // sets the two members declared in the user module's base ViewModel.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  public static ReferralViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new ReferralViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Constructs without any member injection; a caller using this directly must inject the three
   * members itself.
   */
  public static ReferralViewModel newInstance(Application application) {
    return new ReferralViewModel(application);
  }
}
