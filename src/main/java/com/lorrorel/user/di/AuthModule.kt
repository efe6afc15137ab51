/*
 * Supplies AuthApi as one app-wide Retrofit proxy, created from the Retrofit instance the
 * singleton graph injects.
 */
package com.lorrorel.user.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {
    //#SINGLETON

    @Provides
    @Singleton
    fun providerAuthApi(retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)


}
