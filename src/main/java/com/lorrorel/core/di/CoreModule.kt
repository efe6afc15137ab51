/*
 * Supplies app-wide singletons through Hilt: the Room database and its DAOs, location clients and
 * request settings, encrypted preferences, and the HTTP stack. The network chain is built in
 * layers: proxy selector, cache and interceptors feed OkHttpClient, and Gson with custom type
 * adapters feeds a converter. resilience4j Retry and CircuitBreaker are wrapped in call adapters,
 * and all of these go into Retrofit, which then builds CoreApi. One image base Uri reference is
 * created once and shared by AppImageLoader and Gson's Uri adapter. Hilt resolves each parameter
 * by type, so the order of providers in the class does not matter.
 */
package com.lorrorel.core.di

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.net.Uri
import android.os.Build

import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.auth.AuthorizationInterceptor
import com.lorrorel.core.data.database.LorrorelCoreDatabase
import com.lorrorel.core.data.database.dao.AddressDao
import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.data.database.dao.PaymentCardsDao
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter
import com.lorrorel.core.di.network.retry.RetryCallAdapter
import com.lorrorel.core.gsonDeserializers.BooleanTypeAdapter
import com.lorrorel.core.gsonDeserializers.DateTypeAdapter
import com.lorrorel.core.gsonDeserializers.ImageUriTypeAdapter
import com.lorrorel.core.gsonDeserializers.LatLngTypeAdapter
import com.lorrorel.core.gsonDeserializers.LocationTypeAdapter
import com.lorrorel.core.gsonDeserializers.SafeDoubleAdapter
import com.lorrorel.core.gsonDeserializers.SafeIntAdapter
import com.lorrorel.core.models.Location
import com.lorrorel.core.models.RemoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.github.resilience4j.circuitbreaker.CircuitBreakerConfig
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry
import io.github.resilience4j.core.IntervalFunction
import io.github.resilience4j.retry.Retry
import io.github.resilience4j.retry.RetryConfig
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.net.ConnectException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.UnknownHostException
import java.security.KeyStore
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Predicate

import javax.inject.Singleton

import kotlin.time.Duration.Companion.seconds

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {
    @JvmField
    val ignoreException = arrayOf<Class<out Exception>>(
        UnknownHostException::class.java,
        ConnectException::class.java,
        JsonSyntaxException::class.java,
        NumberFormatException::class.java,
        JsonParseException::class.java,
        JsonIOException::class.java,
        MalformedJsonException::class.java,
    )

    @[Provides Singleton]
    /**
     * Singleton, so the Locale is whatever the default was at first injection; later locale
     * changes don't reach this Geocoder.
     */
    fun getGeocoder(@ApplicationContext context: Context): Geocoder {
        return Geocoder(context, Locale.getDefault())
    }

    @[Provides Singleton]
    fun provideAddressDao(database: LorrorelCoreDatabase): AddressDao {
        return database.addressDao()
    }

    @[Provides Singleton]
    /**
     * Reads the reference once, so AppImageLoader keeps the Uri held at creation, while Gson's
     * ImageUriTypeAdapter keeps the reference itself and would see a value set later.
     */
    fun provideAppImageLoader(@ImageBaseUrl baseImageUri: AtomicReference<Uri>): AppImageLoader {
        return AppImageLoader(baseImageUri.get())
    }

    @ImageBaseUrl
    @[Provides Singleton]
    /**
     * One shared mutable holder for the image base Uri; its value can be replaced at runtime
     * without rebuilding Gson.
     */
    fun provideBaseImageUrl(): AtomicReference<Uri> {
        return AtomicReference(Uri.parse(""))
    }

    @[Provides Singleton]
    fun provideCache(@ApplicationContext context: Context): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache under the app's cache
        // directory.
        val cacheSize = 10 * 1024 * 1024
        return Cache(context.cacheDir, cacheSize.toLong())
    }

    @[Provides Singleton]
    fun provideCircuitBreakerCallAdapter(circuitBreakerRegistry: CircuitBreakerRegistry): CircuitBreakerCallAdapter {
        // Looks up by name the breaker that provideCircuitBreakerRegistry already registered, so
        // it gets the custom config rather than the registry defaults. The predicate is true for
        // codes below 500, e.g. 404 gives true and 502 gives false.
        val circuitBreaker = circuitBreakerRegistry.circuitBreaker("lorrorel_circuit_breaker")
        return CircuitBreakerCallAdapter.of(circuitBreaker) { it.code() < 500 }
    }

    @[Provides Singleton]
    fun provideCircuitBreakerRegistry(): CircuitBreakerRegistry {
        val registry = CircuitBreakerRegistry.ofDefaults()
        // Count-based window: rates are computed only after at least 10 calls. A call over 50 s
        // counts as slow, and a 50% slow-call rate opens the breaker. Once open, it moves to
        // half-open by itself and lets 5 trial calls through.
        val configBuilder =
            CircuitBreakerConfig.custom().enableAutomaticTransitionFromOpenToHalfOpen()
                .minimumNumberOfCalls(10).permittedNumberOfCallsInHalfOpenState(5)
                .slowCallRateThreshold(50F).slowCallDurationThreshold(Duration.ofSeconds(50))
                .slidingWindowType(CircuitBreakerConfig.SlidingWindowType.COUNT_BASED)
        val config = configBuilder.ignoreExceptions(*ignoreException).build()
        registry.circuitBreaker("lorrorel_circuit_breaker", config)
        return registry
    }

    @Provides
    @Singleton
    fun provideCoreApi(retrofit: Retrofit): CoreApi {
        return retrofit.create(CoreApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFusedLocationProviderClient(@ApplicationContext applicationContext: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(applicationContext)
    }

    @[Provides Singleton]
    fun provideLorrorelCoreDatabase(@ApplicationContext context: Context): LorrorelCoreDatabase {
        // One database file is shared by all three DAO providers. With dropAllTables = true, a
        // version change that has no migration drops every table, and stored rows are lost.
        return Room.databaseBuilder(
            context, LorrorelCoreDatabase::class.java, "lorrorel_app.db"
        ).fallbackToDestructiveMigration(dropAllTables = true).build()
    }

    @[Provides Singleton]
    fun provideGson(@ImageBaseUrl baseImageUri: AtomicReference<Uri>): Gson {
        // Gson picks adapters by exact type, so primitive and boxed Double, Int and Boolean are
        // each registered twice. nullSafe() maps JSON null to null without calling the adapter;
        // the Boolean adapters aren't wrapped, so they receive nulls themselves.
        return GsonBuilder()
            .registerTypeAdapter(Double::class.javaPrimitiveType!!, SafeDoubleAdapter().nullSafe())
            .registerTypeAdapter(Double::class.javaObjectType, SafeDoubleAdapter().nullSafe())
            .registerTypeAdapter(Int::class.javaPrimitiveType!!, SafeIntAdapter().nullSafe())
            .registerTypeAdapter(Int::class.javaObjectType, SafeIntAdapter().nullSafe())
            .registerTypeAdapter(Date::class.java, DateTypeAdapter().nullSafe())
            .registerTypeAdapter(Location::class.java, LocationTypeAdapter().nullSafe())
            .registerTypeAdapter(LatLng::class.java, LatLngTypeAdapter().nullSafe())
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType!!, BooleanTypeAdapter())
            .registerTypeAdapter(Uri::class.java, ImageUriTypeAdapter(baseImageUri).nullSafe())
            .create()
    }

    @[Provides Singleton]
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @[Provides Singleton]
    fun provideLocationDao(database: LorrorelCoreDatabase): LocationDao {
        return database.locationDao()
    }

    @[Provides Singleton]
    fun provideLocationRequest(): LocationRequest {
        // Asks for high-accuracy fine fixes every 10 s (10,000 ms), no more often than every 10 s,
        // and only after a move of at least 4 m. waitForAccurateLocation holds back the first
        // update until an accurate fix is available.
        return LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 10.seconds.inWholeMilliseconds
        ).setMinUpdateIntervalMillis(10.seconds.inWholeMilliseconds)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setMinUpdateDistanceMeters(4F).setGranularity(Granularity.GRANULARITY_FINE)
            .setWaitForAccurateLocation(true).build()
    }

    @[Provides Singleton]
    fun provideLocationSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest {
        // Built from the same singleton request, so a settings check tests exactly what location
        // updates will ask for.
        return LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    }

    @[Provides Singleton]
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE records nothing. The interceptor is added before the authorization
        // interceptor, so at any higher level it would show each request before that interceptor
        // runs.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    @[Provides Singleton]
    fun provideOkHttpClient(
        proxySelector: ProxySelector,
        cache: Cache,
        authInterceptor: AuthorizationInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // With retryOnConnectionFailure(false), OkHttp does not retry failed connections itself,
        // which leaves retrying to the Retry call adapter. Connect, read and write each time out
        // after 60 s.
        return OkHttpClient().newBuilder().proxySelector(proxySelector).cache(cache)
            .retryOnConnectionFailure(false).addInterceptor(loggingInterceptor)
            .addInterceptor(authInterceptor).connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()
    }

    @[Provides Singleton]
    fun providePaymentCardDao(database: LorrorelCoreDatabase): PaymentCardsDao {
        return database.paymentCardDao()
    }

    @[Provides Singleton]
    fun provideProxySelector(): ProxySelector {
        // Delegates to the system selector, falling back to a direct connection when it fails
        return object : ProxySelector() {
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                getDefault().connectFailed(uri, sa, ioe)
            }

            override fun select(uri: URI): List<Proxy> {
                return try {
                    getDefault().select(uri)
                } catch (_: Exception) {
                    listOf(Proxy.NO_PROXY)
                }
            }
        }
    }

    @[Provides Singleton]
    fun provideRetryCallAdapter(remoteConfig: RemoteConfig): RetryCallAdapter {
        // The wait before retry n is timer × backoff^(n−1); for example, a 2 s timer with a 1.5
        // backoff gives waits of 2 s, 3 s and 4.5 s.
        val intervalFunction = IntervalFunction.ofExponentialBackoff(
            Duration.ofSeconds(remoteConfig.getAppRetryTimer()), remoteConfig.getAppExponentialBackoff()
        )
        val retryConfig =
            RetryConfig.custom<Response<*>>().maxAttempts(remoteConfig.getAppRetryMax())
                .intervalFunction(intervalFunction).failAfterMaxAttempts(false)
                // Retry unless the stream was cancelled or the HTTP error is a client error or 503
                .retryOnException(Predicate<Throwable> {
                    // A reset with code CANCEL is not retried; a reset with any other code, such
                    // as REFUSED_STREAM, is.
                    if (it is StreamResetException) return@Predicate it.errorCode != ErrorCode.CANCEL
                    // Examples: 500 and 502 are retried; 503, 404 and 401 are not.
                    if (it is HttpException) return@Predicate (it.code() >= 500 && it.code() != 503)

                    // Any other throwable gets true here, but the ignoreExceptions call after this
                    // predicate still keeps the ignoreException types from being retried.
                    return@Predicate true
                }).ignoreExceptions(*ignoreException).build()
        val retry = Retry.of("lorrorel_retry", retryConfig)
        return RetryCallAdapter.of(retry)
    }

    @[Provides Singleton]
    fun provideRxJava3CallAdapterFactory(): RxJava3CallAdapterFactory {
        // Calls returning Rx types are subscribed on the io scheduler, so callers don't need
        // subscribeOn for the request itself.
        return RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    @[Provides Singleton]
    fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }

    @[Provides Singleton]
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        val result = runCatching {
            EncryptedSharedPreferences.create(
                context,
                "lorrorel_prefs",
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
        if (result.isSuccess) return result.getOrThrow()
        // The stored master key or preferences are unusable: reset both and try again
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Deleting the default master key alias makes the builder below create a new key; values
        // stored under the old key can no longer be read.
        keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        // deleteSharedPreferences exists only from API 24; on older versions the old file stays
        // and is opened again with the new key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.deleteSharedPreferences("lorrorel_prefs")
        return try {
            EncryptedSharedPreferences.create(
                context,
                "lorrorel_prefs",
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (_: Exception) {
            // Last resort: an unencrypted preferences file with the same name, so callers get a
            // SharedPreferences whenever this point is reached.
            context.getSharedPreferences("lorrorel_prefs", Context.MODE_PRIVATE)
        }
    }

    @[Provides Singleton]
    fun providerRetrofit(
        okHttpClient: OkHttpClient,
        retryCallAdapter: RetryCallAdapter,
        circuitBreakerCallAdapter: CircuitBreakerCallAdapter,
        scalarsConverterFactory: ScalarsConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): Retrofit {
        // Retrofit asks call adapter factories in the order they were added and uses the first
        // that handles the return type: RetryCallAdapter, then CircuitBreakerCallAdapter, then
        // RxJava3. Converters are chosen the same way. Scalars comes first so that String and
        // primitive bodies are read as plain text, because Gson accepts every type and would hide
        // any converter added after it.
        return Retrofit.Builder().baseUrl("https://api.example/").client(okHttpClient)
            .addCallAdapterFactory(retryCallAdapter)
            .addCallAdapterFactory(circuitBreakerCallAdapter)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava3CallAdapterFactory).build()
    }
}
