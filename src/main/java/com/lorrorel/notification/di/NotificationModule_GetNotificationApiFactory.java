/*
 * Produces a NotificationApi from Retrofit for Dagger. get reads a Retrofit instance from its
 * provider and passes it to getNotificationApi, which calls NotificationModule's method on its
 * INSTANCE. The singleton scope recorded on the class is applied by the component that holds this
 * factory. Each get call by itself calls the module method again.
 */
package com.lorrorel.notification.di;

import com.lorrorel.notification.di.network.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NotificationModule_GetNotificationApiFactory implements Factory<NotificationApi> {
    public final Provider<Retrofit> retrofitProvider;

    public NotificationModule_GetNotificationApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NotificationApi get() {
        return getNotificationApi(this.retrofitProvider.get());
    }

    public static NotificationModule_GetNotificationApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new NotificationModule_GetNotificationApiFactory(retrofitProvider);
    }

    public static NotificationApi getNotificationApi(Retrofit retrofit) {
        // Throws if the module method returns null, because a provided binding may not be null.
        return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.getNotificationApi(retrofit));
    }
}
