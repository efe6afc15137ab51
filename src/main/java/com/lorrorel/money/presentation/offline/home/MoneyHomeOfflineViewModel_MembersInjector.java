/*
 * Field-injects an existing MoneyHomeOfflineViewModel with its one member, the session manager
 * declared on the base view model, by delegating to the base class's injector. This is the same
 * step MoneyHomeOfflineViewModel_Factory.get applies after construction.
 */
package com.lorrorel.money.presentation.offline.home;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoneyHomeOfflineViewModel_MembersInjector implements MembersInjector<MoneyHomeOfflineViewModel> {
    public final Provider<SessionManager> sessionManagerProvider;

    public MoneyHomeOfflineViewModel_MembersInjector(Provider<SessionManager> provider) {
        this.sessionManagerProvider = provider;
    }

    public static MembersInjector<MoneyHomeOfflineViewModel> create(Provider<SessionManager> provider) {
        return new MoneyHomeOfflineViewModel_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MoneyHomeOfflineViewModel instance) {
        // Asks the provider once per call, so injecting the same instance again may replace its
        // session manager if the provider hands out new values.
        BaseViewModel_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
    }
}
