/*
 * Supplies the PaymentApi for Hilt's singleton component by having the injected Retrofit build an
 * implementation of the interface, so every consumer shares one instance.
 */
package com.lorrorel.payment.di

import com.lorrorel.payment.di.network.PaymentApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PaymentModule {
    @Provides
    @Singleton
    fun getPaymentApi(retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }
}
