/*
 * Builds a new NotificationDetailsViewModel on each get call, since no scope is recorded on the
 * class. get pulls an Application and a NotificationApi from their providers and constructs the
 * view model through newInstance. It then sets the session manager field through the base view
 * model's members injector.
 */
package com.lorrorel.notification.details;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.notification.di.network.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationDetailsViewModel_Factory implements Factory<NotificationDetailsViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<NotificationApi> notificationApiProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public NotificationDetailsViewModel_Factory(Provider<Application> applicationProvider, Provider<NotificationApi> notificationApiProvider, Provider<SessionManager> sessionManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.notificationApiProvider = notificationApiProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public NotificationDetailsViewModel get() {
        // Constructor arguments come first and the session manager is assigned afterwards, so that
        // field is not yet set while the view model's constructor runs.
        NotificationDetailsViewModel instance = newInstance(this.applicationProvider.get(), this.notificationApiProvider.get());
        BaseViewModel_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; the provider order is application, API, then session
     * manager.
     */
    public static NotificationDetailsViewModel_Factory create(Provider<Application> applicationProvider, Provider<NotificationApi> notificationApiProvider, Provider<SessionManager> sessionManagerProvider) {
        return new NotificationDetailsViewModel_Factory(applicationProvider, notificationApiProvider, sessionManagerProvider);
    }

    /**
     * Only constructs the view model and does not set the session manager; get performs that step
     * after calling this.
     */
    public static NotificationDetailsViewModel newInstance(Application application, NotificationApi notificationApi) {
        return new NotificationDetailsViewModel(application, notificationApi);
    }
}
