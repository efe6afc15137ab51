package com.lorrorel.gowin.di

import com.lorrorel.gowin.di.network.GowinApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Dagger Hilt module for providing Gowin-related dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object GowinModule {
    /**
     * Provides a singleton instance of the [GowinApi] service.
     *
     * @param retrofit The Retrofit instance used to create the API service.
     * @return An instance of [GowinApi].
     */
    @Provides
    @Singleton
    fun getGowinApi(retrofit: Retrofit): GowinApi = retrofit.create(GowinApi::class.java)
}
