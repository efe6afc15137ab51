/*
 * Builds app-wide singletons: the API client, app and device info, Firebase Analytics and Remote
 * Config, the Room products database and its DAO, the OTP intent handler and the Retrofit proxy
 * for AppApiInterface. Each provider runs at most once per process, on first injection, so values
 * read here stay fixed afterwards.
 */
package com.lorrorel.user.di

import android.content.Context
import android.os.Build
import androidx.room.Room
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.lorrorel.core.models.AppInfo
import com.lorrorel.core.models.DeviceInfo
import com.lorrorel.core.models.RemoteConfig
import com.lorrorel.user.database.ProductsDao
import com.lorrorel.user.database.ProductsDatabase
import com.lanvedor.otp.android.sdk.WhatsAppOtpIncomingIntentHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    //#SINGLETON
    @Provides
    @Singleton
    fun provideApiClient(gson: Gson): ApiClient {
        return ApiClient(gson)
    }

    @Provides
    @Singleton
    fun provideAppInfo(): AppInfo {
        // FirebaseApp must be initialized before first injection, since getInstance throws
        // otherwise; the second argument is the sender ID from the Firebase options.
        return AppInfo(
            "4.4.2",
            FirebaseApp.getInstance().options.gcmSenderId
        )
    }

    @Provides
    @Singleton
    fun provideDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            device = Build.DEVICE,
            brand = Build.BRAND,
            model = Build.MODEL,
            version = Build.VERSION.SDK_INT,
            deviceState = CommonUtils.getDeviceState(),
        )
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig.apply {
            // The settings task is not awaited, so the settings apply asynchronously; fetches
            // within 600 seconds of the last one are served from cache, and a fetch gives up after
            // 60 seconds.
            setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = 600
                    fetchTimeoutInSeconds = 60
                }
            )
        }
    }

    @Provides
    @Singleton
    fun provideProductsDao(database: ProductsDatabase): ProductsDao {
        return database.productsDao()
    }

    @Provides
    @Singleton
    fun provideProductsDatabase(@ApplicationContext context: Context): ProductsDatabase {
        // If the schema version changes without a matching migration, Room drops and recreates the
        // tables, so stored products are lost instead of the app crashing.
        return Room.databaseBuilder(context, ProductsDatabase::class.java, "products.db")
            .fallbackToDestructiveMigration(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfig {
        // Values are read once, from whatever is active at first injection; a missing key gives 0,
        // and toInt keeps only the low 32 bits.
        return RemoteConfig(
            mAppExponentialBackoff = firebaseRemoteConfig.getDouble("app_exponential_backoff"),
            mAppRetryMax = firebaseRemoteConfig.getLong("app_retry_max").toInt(),
            mAppRetryTimer = firebaseRemoteConfig.getLong("app_retry_timer")
        )
    }

    @Provides
    @Singleton
    fun provideWhatsAppOtpIncomingIntentHandler(): WhatsAppOtpIncomingIntentHandler {
        return WhatsAppOtpIncomingIntentHandler()
    }

    @Provides
    @Singleton
    fun providerAppApi(retrofit: Retrofit): AppApiInterface =
        retrofit.create(AppApiInterface::class.java)


}
