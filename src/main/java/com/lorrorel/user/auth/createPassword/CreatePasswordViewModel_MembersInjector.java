/*
 * Sets the three base-class fields of an existing CreatePasswordViewModel in order: session
 * manager, preference helper, then API client. These are the same field writes
 * CreatePasswordViewModel_Factory.get makes after construction, but here they apply to an instance
 * created elsewhere.
 */
package com.lorrorel.user.auth.createPassword;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.di.AppApiInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreatePasswordViewModel_MembersInjector implements MembersInjector<CreatePasswordViewModel> {
    /**
     * Providers are stored as given and resolved only inside injectMembers, with one get per field
     * on every call.
     */
    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<AppApiInterface> apiAppClientProvider;

    public CreatePasswordViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
                                       Provider<PreferenceHelper> preferenceHelperProvider,
                                       Provider<AppApiInterface> apiAppClientProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.apiAppClientProvider = apiAppClientProvider;
    }

    /**
     * Only wraps the providers; no values are fetched until injectMembers runs.
     */
    public static MembersInjector<CreatePasswordViewModel> create(Provider<SessionManager> sessionManagerProvider,
                                                      Provider<PreferenceHelper> preferenceHelperProvider,
                                                      Provider<AppApiInterface> apiAppClientProvider) {
        return new CreatePasswordViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
    }

    @Override
    public void injectMembers(CreatePasswordViewModel instance) {
        // Nothing here records an earlier injection, so a repeat call asks every provider again
        // and passes the new values to the setters.
        BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        // These two setters come from com.lorrorel.user.viewmodel, not from the imported core
        // injector.
        com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    }
}
