/*
 * A Hilt module installed in the singleton component. It builds one DispatcherApi from the shared
 * Retrofit instance and reuses it for every injection.
 */
package com.lorrorel.dispatcher.di

import com.lorrorel.dispatcher.di.network.DispatcherApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(
    SingletonComponent::class
)
object DispatcherModule {

    @Singleton
    @Provides
    fun getDispatcherApi(retrofit: Retrofit): DispatcherApi =
        retrofit.create(DispatcherApi::class.java)
}
