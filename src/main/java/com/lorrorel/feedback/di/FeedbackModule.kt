package com.lorrorel.feedback.di

import com.lorrorel.feedback.di.network.FeedbackApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FeedbackModule {
    /**
     * A single FeedbackApi, built by Retrofit, is shared across the whole singleton component.
     */
    @Provides
    @Singleton
    fun getFeedbackApi(retrofit: Retrofit): FeedbackApi {
        return retrofit.create(FeedbackApi::class.java)
    }
}
