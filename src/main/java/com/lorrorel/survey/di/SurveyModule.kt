/*
 * Provides Hilt with one application-wide SurveyApi, which Retrofit creates from the interface, so
 * every injection point shares that instance.
 */
package com.lorrorel.survey.di

import com.lorrorel.survey.di.network.SurveyApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SurveyModule {
    @Provides
    @Singleton
    fun getSurveyApi(retrofit: Retrofit): SurveyApi {
        return retrofit.create(SurveyApi::class.java)
    }
}
