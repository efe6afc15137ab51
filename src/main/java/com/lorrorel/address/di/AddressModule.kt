/*
 * A Hilt module installed in the app-wide singleton component. It has Retrofit build one
 * AddressApi implementation from the interface's annotations and shares it with every injection
 * point.
 */
package com.lorrorel.address.di

import com.lorrorel.address.di.network.AddressApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AddressModule {

    @Provides
    @Singleton
    fun getAddressApi(retrofit: Retrofit): AddressApi {
        return retrofit.create(AddressApi::class.java)
    }
}
