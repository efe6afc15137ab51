/*
 * Supplies the app-wide PromotionApi to Hilt, built from the shared Retrofit instance so promotion
 * calls use that instance's base URL and converters.
 */
package com.lorrorel.promotion.di

import com.lorrorel.promotion.di.network.PromotionApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PromotionModule {
    @Provides
    @Singleton
    fun getPromotionApi(retrofit: Retrofit): PromotionApi {
        return retrofit.create(PromotionApi::class.java)
    }
}
