/*
 * Fills the three injected fields of a VerifyPasswordViewModel that already exists. The session
 * manager goes through the core base injector; the preference helper and API client go through the
 * user viewmodel injector. The steps and their order match the field writes in
 * VerifyPasswordViewModel_Factory.get(), but nothing is constructed here.
 */
package com.lorrorel.user.home.account.verifyPassword;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyPasswordViewModel_MembersInjector implements MembersInjector<VerifyPasswordViewModel> {
    public final Provider<AppApiInterface> apiAppClientProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * The parameter order is session manager, preferences, API client; create() passes its
     * arguments in the same order.
     */
    public VerifyPasswordViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<AppApiInterface> apiAppClientProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.apiAppClientProvider = apiAppClientProvider;
    }

    public static MembersInjector<VerifyPasswordViewModel> create(Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<AppApiInterface> apiAppClientProvider) {
        return new VerifyPasswordViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
    }

    /**
     * Each call takes one value from each provider and writes the three fields in a fixed order.
     */
    public void injectMembers(VerifyPasswordViewModel instance) {
        BaseViewModel_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
        com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, this.apiAppClientProvider.get());
    }
}
