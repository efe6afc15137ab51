/*
 * Builds VerifyPasswordViewModel objects. It calls the constructor with only the Application, then
 * sets the session manager, preference helper and API client fields. get() runs the whole sequence
 * on each call, taking one value from each of the four providers. The field writes are spread over
 * two injector classes from different packages.
 */
package com.lorrorel.user.home.account.verifyPassword;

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

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class VerifyPasswordViewModel_Factory implements Factory<VerifyPasswordViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<AppApiInterface> apiAppClientProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * The parameter order (application, session manager, preferences, API client) differs from the
     * field declaration order; callers and create() must follow the constructor's order.
     */
    public VerifyPasswordViewModel_Factory(Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<AppApiInterface> apiAppClientProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.apiAppClientProvider = apiAppClientProvider;
    }

    public static VerifyPasswordViewModel_Factory create(Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<AppApiInterface> apiAppClientProvider) {
        return new VerifyPasswordViewModel_Factory(applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
    }

    /**
     * Returns an object whose injected fields are still unset; only get() fills them in.
     */
    public static VerifyPasswordViewModel newInstance(Application application) {
        return new VerifyPasswordViewModel(application);
    }

    public VerifyPasswordViewModel get() {
        VerifyPasswordViewModel verifyPasswordViewModel = newInstance(this.applicationProvider.get());
        BaseViewModel_MembersInjector.injectSessionManager(verifyPasswordViewModel, this.sessionManagerProvider.get());
        // Two different BaseViewModel_MembersInjector classes are used. The session manager comes
        // from com.lorrorel.core.base, and the preferences and api client come from
        // com.lorrorel.user.viewmodel.
        com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(verifyPasswordViewModel, this.preferenceHelperProvider.get());
        // The object is returned only after all three field writes, so callers never receive a
        // partly injected view model.
        com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(verifyPasswordViewModel, this.apiAppClientProvider.get());
        return verifyPasswordViewModel;
    }
}
