/*
 * Sets the SessionManager on a NotificationCenterViewModel that already exists. Each injectMembers
 * call pulls one value from the stored provider and hands it to the base view model's injector
 * helper. It performs the same field step that the view model factory's get() runs after
 * construction.
 */
package com.lorrorel.notification.home;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterViewModel_MembersInjector implements MembersInjector<NotificationCenterViewModel> {
    public final Provider<SessionManager> sessionManagerProvider;

    public NotificationCenterViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<NotificationCenterViewModel> create(
            Provider<SessionManager> sessionManagerProvider) {
        return new NotificationCenterViewModel_MembersInjector(sessionManagerProvider);
    }

    @Override
    public void injectMembers(NotificationCenterViewModel instance) {
        // The provider is queried on each call, so injecting a second view model fetches again
        // rather than reusing the previous value.
        BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    }
}
