/*
 * Builds MoneyHomeOfflineViewModel in two steps. Constructor injection supplies the preference
 * helper, Gson and Application, and field injection then sets the session manager declared on the
 * base view model. Each get call creates a new instance and asks every provider once.
 */
package com.lorrorel.money.presentation.offline.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyHomeOfflineViewModel_Factory implements Factory<MoneyHomeOfflineViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<PreferenceHelper> preferenceHelperProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * The constructor takes providers in the order preferences, Gson, application, session
     * manager, the same order create uses.
     */
    public MoneyHomeOfflineViewModel_Factory(Provider<PreferenceHelper> provider, Provider<Gson> provider2, Provider<Application> provider3, Provider<SessionManager> provider4) {
        this.preferenceHelperProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
        this.sessionManagerProvider = provider4;
    }

    @Override // javax.inject.Provider
    public MoneyHomeOfflineViewModel get() {
        MoneyHomeOfflineViewModel instance = newInstance(this.preferenceHelperProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
        // The session manager is set only after construction, so the view model's constructor
        // cannot rely on it.
        BaseViewModel_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        return instance;
    }

    public static MoneyHomeOfflineViewModel_Factory create(Provider<PreferenceHelper> provider, Provider<Gson> provider2, Provider<Application> provider3, Provider<SessionManager> provider4) {
        return new MoneyHomeOfflineViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Plain construction without providers; this path leaves the session manager unset.
     */
    public static MoneyHomeOfflineViewModel newInstance(PreferenceHelper preferenceHelper, Gson gson, Application application) {
        return new MoneyHomeOfflineViewModel(preferenceHelper, gson, application);
    }
}
