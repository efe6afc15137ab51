/*
 * Sets the session manager on an already constructed NotificationDetailsViewModel. It reuses the
 * base view model's injector method rather than assigning a field itself. It holds one provider
 * and reads it on each injectMembers call.
 */
package com.lorrorel.notification.details;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationDetailsViewModel_MembersInjector implements MembersInjector<NotificationDetailsViewModel> {
    public final Provider<SessionManager> sessionManagerProvider;

    public NotificationDetailsViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public void injectMembers(NotificationDetailsViewModel instance) {
        // Takes a value from the provider on every call; whether it is the same session manager
        // each time depends on how that binding is scoped.
        BaseViewModel_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
    }

    public static MembersInjector<NotificationDetailsViewModel> create(Provider<SessionManager> sessionManagerProvider) {
        return new NotificationDetailsViewModel_MembersInjector(sessionManagerProvider);
    }
}
