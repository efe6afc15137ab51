package com.lorrorel.communication.di

import com.lorrorel.communication.di.network.CommunicationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object CommunicationModule {
    @Provides
    @Singleton
    fun getChatApi(retrofit: Retrofit): CommunicationApi {
        return retrofit.create(CommunicationApi::class.java)
    }
}
