/*
 * Hilt module that gives the singleton component one shared IntercityApi, built from the Retrofit
 * instance it already provides.
 */
package com.lorrorel.intercity.data.di

import com.lorrorel.intercity.data.network.IntercityApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object IntercityModule {

    @Provides
    @Singleton
    fun getIntercityApi(retrofit: Retrofit): IntercityApi {
        // Retrofit builds the implementation from the interface's annotations.
        return retrofit.create(IntercityApi::class.java)
    }
}
