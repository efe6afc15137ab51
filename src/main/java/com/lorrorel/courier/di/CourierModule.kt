/*
 * Hilt module in the singleton component that turns the shared Retrofit instance into one
 * CourierApi implementation for the whole app.
 */
package com.lorrorel.courier.di

import com.lorrorel.courier.di.network.CourierApi
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import dagger.Module
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CourierModule {

    @Provides
    @Singleton
    fun getCourierApi(retrofit: Retrofit): CourierApi {
        return retrofit.create(CourierApi::class.java)
    }
}
