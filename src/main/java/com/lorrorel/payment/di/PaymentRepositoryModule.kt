/*
 * Tells Hilt to satisfy every PaymentCardsRepository dependency with PaymentCardsRepositoryImpl,
 * so callers depend on the interface while the implementation comes from its own injected
 * constructor.
 */
package com.lorrorel.payment.di

import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentRepositoryModule {

    @Binds
    abstract fun providePaymentRepository(
        paymentCardsRepositoryImpl: PaymentCardsRepositoryImpl
    ): PaymentCardsRepository
}
