/*
 * Hilt module in the singleton component that builds the money feature's API, repositories,
 * contacts database and Stripe client, each once for the app's life. Retrofit produces MoneyApi,
 * and the repositories are built on top of it. The database comes from Room, the DAO comes from
 * that database, and the contact repository combines the API, the DAO and the session. Stripe
 * setup reads the publishable key from the session's app configs at the moment Stripe is first
 * injected, and the singleton keeps that key from then on.
 */
package com.lorrorel.money.data.di

import android.content.Context

import androidx.room.Room

import com.google.gson.Gson
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.money.data.database.ContactsDatabase
import com.lorrorel.money.data.database.dao.ContactsDao
import com.lorrorel.money.data.network.MoneyApi
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.money.data.repository.accounts.MoneyRepositoryImpl
import com.lorrorel.money.data.repository.contact.ContactRepository
import com.lorrorel.money.data.repository.contact.ContactRepositoryImpl
import com.lorrorel.money.data.repository.kyc.KycRepository
import com.lorrorel.money.data.repository.kyc.KycRepositoryImpl
import com.lorrorel.payment.di.network.PaymentApi
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MoneyModule {

    @Provides
    @Singleton
    fun getMoneyApi(retrofit: Retrofit): MoneyApi {
        // Retrofit builds the MoneyApi implementation from its annotated interface, using the
        // shared instance's base URL and converters.
        return retrofit.create(MoneyApi::class.java)
    }

    @Provides
    @Singleton
    fun provideKycRepository(
        moneyApi: MoneyApi,
        sessionManager: SessionManager,
        preferenceHelper: PreferenceHelper,
    ): KycRepository {
        return KycRepositoryImpl(
            moneyApi = moneyApi, sessionManager = sessionManager, preferenceHelper = preferenceHelper
        )
    }

    @Provides
    @Singleton
    fun provideContactRepository(
        moneyApi: MoneyApi, contactsDao: ContactsDao, sessionManager: SessionManager,
    ): ContactRepository {
        return ContactRepositoryImpl(
            moneyApi = moneyApi, contactsDao = contactsDao, sessionManager = sessionManager
        )
    }

    @Provides
    @Singleton
    fun provideContactsDatabase(@ApplicationContext context: Context): ContactsDatabase {
        return Room.databaseBuilder(
            context,
            ContactsDatabase::class.java,
            ContactsDatabase.DATABASE_NAME,
        ).fallbackToDestructiveMigration(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideContactsDao(database: ContactsDatabase): ContactsDao {
        // Returns the database's lazily built DAO, so every injection receives the same instance.
        return database.contactsDao()
    }

    @Provides
    @Singleton
    fun provideStripe(
        @ApplicationContext applicationContext: Context, sessionManager: SessionManager,
    ): Stripe {
        // The toolbar and the status bar of the 3-D Secure challenge screen share one color.
        val customization = PaymentAuthConfig.Stripe3ds2ToolbarCustomization.Builder()
            .setBackgroundColor("#0A67B1").setStatusBarColor("#0A67B1").build()
        val uiCustomization =
            PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().setToolbarCustomization(customization).build()
        // Both init calls set process-wide Stripe state and run before the Stripe instance is
        // built, so later payment flows see the 3-D Secure settings and the key.
        PaymentAuthConfig.init(
            PaymentAuthConfig.Builder().set3ds2Config(
                PaymentAuthConfig.Stripe3ds2Config.Builder().setTimeout(5)
                    .setUiCustomization(uiCustomization).build()
            ).build()
        )
        PaymentConfiguration.init(
            applicationContext, sessionManager.appConfigs.stripePublishableKey ?: ""
        )
        return Stripe(
            applicationContext, sessionManager.appConfigs.stripePublishableKey ?: ""
        )
    }

    @Provides
    @Singleton
    fun providerAccountsRepository(
        preferenceHelper: PreferenceHelper,
        sessionManager: SessionManager,
        moneyApi: MoneyApi,
        paymentApi: Lazy<PaymentApi>,
        analyticsAdapter: FirebaseAnalyticsAdapter,
        gson: Gson,
    ): MoneyRepository {
        return MoneyRepositoryImpl(
            preferenceHelper, sessionManager, moneyApi, paymentApi, analyticsAdapter, gson
        )
    }
}
