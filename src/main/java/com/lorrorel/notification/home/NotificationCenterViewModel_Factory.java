/*
 * Builds NotificationCenterViewModel instances for Dagger in two steps: the constructor receives
 * the Application and NotificationApi, and the SessionManager is then assigned through the base
 * view model's field injector. get() performs both steps on every call, so each call yields a new
 * view model. newInstance does only the constructor step and leaves the session manager unset, so
 * a caller using it directly must set that field itself.
 */
package com.lorrorel.notification.home;

import android.app.Application;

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
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<NotificationApi> notificationApiProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public NotificationCenterViewModel_Factory(Provider<Application> applicationProvider,
                                               Provider<NotificationApi> notificationApiProvider,
                                               Provider<SessionManager> sessionManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.notificationApiProvider = notificationApiProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public NotificationCenterViewModel get() {
        // Construction has to come first because the field can only be set on an existing object;
        // code running inside the constructor therefore still sees the session manager field at
        // its default value.
        NotificationCenterViewModel instance = newInstance(applicationProvider.get(), notificationApiProvider.get());
        BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the three providers; nothing is fetched from them until get() runs.
     */
    public static NotificationCenterViewModel_Factory create(Provider<Application> applicationProvider,
                                                             Provider<NotificationApi> notificationApiProvider,
                                                             Provider<SessionManager> sessionManagerProvider) {
        return new NotificationCenterViewModel_Factory(applicationProvider, notificationApiProvider, sessionManagerProvider);
    }

    public static NotificationCenterViewModel newInstance(Application application,
                                                          NotificationApi notificationApi) {
        return new NotificationCenterViewModel(application, notificationApi);
    }
}
