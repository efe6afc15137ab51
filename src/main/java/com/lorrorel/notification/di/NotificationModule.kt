/*
 * Hilt module in the singleton component that builds NotificationApi from the injected Retrofit;
 * the @Singleton scope makes one instance shared by every injection point.
 */
package com.lorrorel.notification.di

import com.lorrorel.notification.di.network.NotificationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object NotificationModule {
    @Provides
    @Singleton
    fun getNotificationApi(retrofit: Retrofit) : NotificationApi = retrofit.create(NotificationApi::class.java)
}
