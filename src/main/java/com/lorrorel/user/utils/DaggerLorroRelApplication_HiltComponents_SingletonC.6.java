package com.lorrorel.user.utils;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.net.Uri;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorrorel.address.di.AddressModule_GetAddressApiFactory;
import com.lorrorel.address.di.AddressRepositoryImp;
import com.lorrorel.address.di.network.AddressApi;
import com.lorrorel.communication.di.CommunicationModule_GetChatApiFactory;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.LorrorelUser;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.auth.AuthorizationInterceptor;
import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.database.dao.AddressDao;
import com.lorrorel.core.data.database.dao.LocationDao;
import com.lorrorel.core.data.database.dao.PaymentCardsDao;
import com.lorrorel.core.data.nearByLocation.NearByLocationRepositoryImp;
import com.lorrorel.core.di.CoreModule;
import com.lorrorel.core.di.CoreModule_GetGeocoderFactory;
import com.lorrorel.core.di.CoreModule_ProvideAddressDaoFactory;
import com.lorrorel.core.di.CoreModule_ProvideAppImageLoaderFactory;
import com.lorrorel.core.di.CoreModule_ProvideBaseImageUrlFactory;
import com.lorrorel.core.di.CoreModule_ProvideCacheFactory;
import com.lorrorel.core.di.CoreModule_ProvideCircuitBreakerCallAdapterFactory;
import com.lorrorel.core.di.CoreModule_ProvideCircuitBreakerRegistryFactory;
import com.lorrorel.core.di.CoreModule_ProvideCoreApiFactory;
import com.lorrorel.core.di.CoreModule_ProvideFusedLocationProviderClientFactory;
import com.lorrorel.core.di.CoreModule_ProvideLorrorelCoreDatabaseFactory;
import com.lorrorel.core.di.CoreModule_ProvideGsonConverterFactoryFactory;
import com.lorrorel.core.di.CoreModule_ProvideGsonFactory;
import com.lorrorel.core.di.CoreModule_ProvideLocationDaoFactory;
import com.lorrorel.core.di.CoreModule_ProvideLocationRequestFactory;
import com.lorrorel.core.di.CoreModule_ProvideLocationSettingsRequestFactory;
import com.lorrorel.core.di.CoreModule_ProvideOkHttpClientFactory;
import com.lorrorel.core.di.CoreModule_ProvidePaymentCardDaoFactory;
import com.lorrorel.core.di.CoreModule_ProvideRetryCallAdapterFactory;
import com.lorrorel.core.di.CoreModule_ProvideRxJava3CallAdapterFactoryFactory;
import com.lorrorel.core.di.CoreModule_ProvideScalarsConverterFactoryFactory;
import com.lorrorel.core.di.CoreModule_ProvideSharedPreferencesFactory;
import com.lorrorel.core.di.CoreModule_ProviderRetrofitFactory;
import com.lorrorel.core.di.LoggingInterceptorModule;
import com.lorrorel.core.di.LoggingInterceptorModule_ProvideLoggingInterceptorFactory;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter;
import com.lorrorel.core.di.network.retry.RetryCallAdapter;
import com.lorrorel.core.di.network.websocket.RxWebSocket;
import com.lorrorel.core.events.EventDispatcher;
import com.lorrorel.core.location.LocationServiceImp;
import com.lorrorel.core.models.AppInfo;
import com.lorrorel.core.models.DeviceInfo;
import com.lorrorel.core.models.RemoteConfig;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.core.utils.SaveAddressUtils;
import com.lorrorel.courier.di.CourierModule_GetCourierApiFactory;
import com.lorrorel.dispatcher.di.DispatcherModule_GetDispatcherApiFactory;
import com.lorrorel.feedback.di.FeedbackModule_GetFeedbackApiFactory;
import com.lorrorel.feedback.models.ReasonsUtils;
import com.lorrorel.invoice.di.InvoiceModule_GetInvoiceApiFactory;
import com.lorrorel.invoice.di.network.InvoiceApi;
import com.lorrorel.invoice.download.DownloadManagerUtils;
import com.lorrorel.notification.di.NotificationModule_GetNotificationApiFactory;
import com.lorrorel.payment.di.PaymentModule_GetPaymentApiFactory;
import com.lorrorel.payment.di.network.PaymentApi;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepositoryImp;
import com.lorrorel.promotion.di.PromotionModule_GetPromotionApiFactory;
import com.lorrorel.survey.di.SurveyModule_GetSurveyApiFactory;
import com.lorrorel.transport.database.TripDatabase;
import com.lorrorel.transport.di.TransportModule_GetTransportApiFactory;
import com.lorrorel.transport.di.TransportModule_ProvideTripDaoFactory;
import com.lorrorel.transport.di.TransportModule_ProvideTripDatabaseFactory;
import com.lorrorel.transport.models.TransportUtils;
import com.lorrorel.user.database.ProductsDatabase;
import com.lorrorel.user.di.AppModule_ProvideApiClientFactory;
import com.lorrorel.user.di.AppModule_ProvideAppInfoFactory;
import com.lorrorel.user.di.AppModule_ProvideDeviceInfoFactory;
import com.lorrorel.user.di.AppModule_ProvideFirebaseAnalyticsFactory;
import com.lorrorel.user.di.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.lorrorel.user.di.AppModule_ProvideProductsDaoFactory;
import com.lorrorel.user.di.AppModule_ProvideProductsDatabaseFactory;
import com.lorrorel.user.di.AppModule_ProvideRemoteConfigFactory;
import com.lorrorel.user.di.AppModule_ProvideWhatsAppOtpIncomingIntentHandlerFactory;
import com.lorrorel.user.di.AppModule_ProviderAppApiFactory;
import com.lorrorel.user.di.AuthModule_ProviderAuthApiFactory;
import com.lorrorel.user.di.EventManagerImp;
import com.lorrorel.user.di.FirebaseAnalyticsAdapterImp;
import com.lorrorel.user.di.TripStatusHelperImp;
import com.lorrorel.user.di.WebSocketServiceImpl;
import com.lorrorel.user.models.CartUtils;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends LorroRelApplication_HiltComponents.SingletonC {
    public final SingletonCImpl singletonCImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final CoreModule coreModule;

    public final LoggingInterceptorModule loggingInterceptorModule;

    public final dagger.internal.Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    public final dagger.internal.Provider<RemoteConfig> provideRemoteConfigProvider;

    public final dagger.internal.Provider<RxWebSocket> rxWebSocketProvider;

    public final dagger.internal.Provider<AtomicReference<Uri>> provideBaseImageUrlProvider;

    public final dagger.internal.Provider<Gson> provideGsonProvider;

    public final dagger.internal.Provider<SharedPreferences> provideSharedPreferencesProvider;

    public final dagger.internal.Provider<PreferenceHelper> preferenceHelperProvider;

    public final dagger.internal.Provider<LorrorelUser> lorrorelUserProvider;

    public final dagger.internal.Provider<AppInfo> provideAppInfoProvider;

    public final dagger.internal.Provider<DeviceInfo> provideDeviceInfoProvider;

    public final dagger.internal.Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    public final dagger.internal.Provider<LocationRequest> provideLocationRequestProvider;

    public final dagger.internal.Provider<LocationSettingsRequest> provideLocationSettingsRequestProvider;

    public final dagger.internal.Provider<LorrorelCoreDatabase> provideLorrorelCoreDatabaseProvider;

    public final dagger.internal.Provider<LocationDao> provideLocationDaoProvider;

    public final dagger.internal.Provider<LocationServiceImp> locationServiceImpProvider;

    public final dagger.internal.Provider<SessionManager> sessionManagerProvider;

    public final dagger.internal.Provider<EventDispatcher> eventDispatcherProvider;

    public final dagger.internal.Provider<Cache> provideCacheProvider;

    public final dagger.internal.Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

    public final dagger.internal.Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    public final dagger.internal.Provider<OkHttpClient> provideOkHttpClientProvider;

    public final dagger.internal.Provider<RetryCallAdapter> provideRetryCallAdapterProvider;

    public final dagger.internal.Provider<CircuitBreakerRegistry> provideCircuitBreakerRegistryProvider;

    public final dagger.internal.Provider<CircuitBreakerCallAdapter> provideCircuitBreakerCallAdapterProvider;

    public final dagger.internal.Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

    public final dagger.internal.Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    public final dagger.internal.Provider<RxJava3CallAdapterFactory> provideRxJava3CallAdapterFactoryProvider;

    public final dagger.internal.Provider<Retrofit> providerRetrofitProvider;

    public final dagger.internal.Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    public final dagger.internal.Provider<TripDatabase> provideTripDatabaseProvider;

    public final dagger.internal.Provider<CoreApi> provideCoreApiProvider;

    public final dagger.internal.Provider<SaveAddressUtils> saveAddressUtilsProvider;

    public final dagger.internal.Provider<Geocoder> getGeocoderProvider;

    public final dagger.internal.Provider<GeocodeHelper> geocodeHelperProvider;

    public final dagger.internal.Provider<InvoiceApi> getInvoiceApiProvider;

    public final dagger.internal.Provider<AddressDao> provideAddressDaoProvider;

    public final dagger.internal.Provider<AddressApi> getAddressApiProvider;

    public final dagger.internal.Provider<ProductsDatabase> provideProductsDatabaseProvider;

    public final dagger.internal.Provider<PaymentApi> getPaymentApiProvider;

    public final dagger.internal.Provider<PaymentCardsDao> providePaymentCardDaoProvider;

    /**
     * Builds the singleton-scoped dependency identified by {@code id}.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      @Override
      public final T get() {
        switch (id) {
          case 0: // com.lorrorel.user.di.WebSocketServiceImpl 
          return (T) new WebSocketServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DoubleCheck.lazy(singletonCImpl.rxWebSocketProvider), singletonCImpl.provideGsonProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 1: // com.lorrorel.core.di.network.websocket.RxWebSocket 
          return (T) new RxWebSocket(singletonCImpl.provideRemoteConfigProvider.get());

          case 2: // com.lorrorel.core.models.RemoteConfig 
          return (T) AppModule_ProvideRemoteConfigFactory.provideRemoteConfig(singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 3: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          return (T) AppModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 4: // com.google.gson.Gson 
          return (T) CoreModule_ProvideGsonFactory.provideGson(singletonCImpl.coreModule, singletonCImpl.provideBaseImageUrlProvider.get());

          case 5: // java.util.concurrent.atomic.AtomicReference<android.net.Uri> 
          return (T) CoreModule_ProvideBaseImageUrlFactory.provideBaseImageUrl(singletonCImpl.coreModule);

          case 6: // com.lorrorel.core.SessionManager 
          return (T) new SessionManager(singletonCImpl.lorrorelUserProvider.get(), singletonCImpl.provideAppInfoProvider.get(), singletonCImpl.provideDeviceInfoProvider.get(), singletonCImpl.locationServiceImpProvider.get());

          case 7: // com.lorrorel.core.LorrorelUser 
          return (T) new LorrorelUser(singletonCImpl.preferenceHelperProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 8: // com.lorrorel.core.PreferenceHelper 
          return (T) new PreferenceHelper(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideBaseImageUrlProvider.get());

          case 9: // android.content.SharedPreferences 
          return (T) CoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.lorrorel.core.models.AppInfo 
          return (T) AppModule_ProvideAppInfoFactory.provideAppInfo();

          case 11: // com.lorrorel.core.models.DeviceInfo 
          return (T) AppModule_ProvideDeviceInfoFactory.provideDeviceInfo();

          case 12: // com.lorrorel.core.location.LocationServiceImp 
          return (T) new LocationServiceImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFusedLocationProviderClientProvider.get(), singletonCImpl.provideLocationRequestProvider.get(), singletonCImpl.provideLocationSettingsRequestProvider.get(), singletonCImpl.provideLocationDaoProvider.get());

          case 13: // com.google.android.gms.location.FusedLocationProviderClient 
          return (T) CoreModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.google.android.gms.location.LocationRequest 
          return (T) CoreModule_ProvideLocationRequestFactory.provideLocationRequest(singletonCImpl.coreModule);

          case 15: // com.google.android.gms.location.LocationSettingsRequest 
          return (T) CoreModule_ProvideLocationSettingsRequestFactory.provideLocationSettingsRequest(singletonCImpl.coreModule, singletonCImpl.provideLocationRequestProvider.get());

          case 16: // com.lorrorel.core.data.database.dao.LocationDao 
          return (T) CoreModule_ProvideLocationDaoFactory.provideLocationDao(singletonCImpl.coreModule, singletonCImpl.provideLorrorelCoreDatabaseProvider.get());

          case 17: // com.lorrorel.core.data.database.LorrorelCoreDatabase 
          return (T) CoreModule_ProvideLorrorelCoreDatabaseFactory.provideLorrorelCoreDatabase(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.lorrorel.user.di.EventManagerImp 
          return (T) new EventManagerImp(singletonCImpl.eventDispatcherProvider.get());

          case 19: // com.lorrorel.core.events.EventDispatcher 
          return (T) new EventDispatcher();

          case 20:
          return (T) AppModule_ProvideWhatsAppOtpIncomingIntentHandlerFactory.provideWhatsAppOtpIncomingIntentHandler();

          case 21:
          return (T) AppModule_ProviderAppApiFactory.providerAppApi(singletonCImpl.providerRetrofitProvider.get());

          case 22: // retrofit2.Retrofit 
          return (T) CoreModule_ProviderRetrofitFactory.providerRetrofit(singletonCImpl.coreModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideRetryCallAdapterProvider.get(), singletonCImpl.provideCircuitBreakerCallAdapterProvider.get(), singletonCImpl.provideScalarsConverterFactoryProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideRxJava3CallAdapterFactoryProvider.get());

          case 23: // okhttp3.OkHttpClient 
          return (T) CoreModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.coreModule, singletonCImpl.provideCacheProvider.get(), singletonCImpl.authorizationInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

          case 24: // okhttp3.Cache 
          return (T) CoreModule_ProvideCacheFactory.provideCache(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.lorrorel.core.auth.AuthorizationInterceptor 
          return (T) new AuthorizationInterceptor(singletonCImpl.provideAppInfoProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 26: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) LoggingInterceptorModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.loggingInterceptorModule);

          case 27: // com.lorrorel.core.di.network.retry.RetryCallAdapter 
          return (T) CoreModule_ProvideRetryCallAdapterFactory.provideRetryCallAdapter(singletonCImpl.coreModule, singletonCImpl.provideRemoteConfigProvider.get());

          case 28: // com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter 
          return (T) CoreModule_ProvideCircuitBreakerCallAdapterFactory.provideCircuitBreakerCallAdapter(singletonCImpl.coreModule, singletonCImpl.provideCircuitBreakerRegistryProvider.get());

          case 29: // io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry 
          return (T) CoreModule_ProvideCircuitBreakerRegistryFactory.provideCircuitBreakerRegistry(singletonCImpl.coreModule);

          case 30: // retrofit2.converter.scalars.ScalarsConverterFactory 
          return (T) CoreModule_ProvideScalarsConverterFactoryFactory.provideScalarsConverterFactory(singletonCImpl.coreModule);

          case 31: // retrofit2.converter.gson.GsonConverterFactory 
          return (T) CoreModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.coreModule, singletonCImpl.provideGsonProvider.get());

          case 32: // retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory 
          return (T) CoreModule_ProvideRxJava3CallAdapterFactoryFactory.provideRxJava3CallAdapterFactory(singletonCImpl.coreModule);

          case 33: // com.lorrorel.user.di.FirebaseAnalyticsAdapterImp 
          return (T) new FirebaseAnalyticsAdapterImp(singletonCImpl.provideFirebaseAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.google.firebase.analytics.FirebaseAnalytics 
          return (T) AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35:
          return (T) TransportModule_ProvideTripDaoFactory.provideTripDao(singletonCImpl.provideTripDatabaseProvider.get());

          case 36: // com.lorrorel.transport.database.TripDatabase 
          return (T) TransportModule_ProvideTripDatabaseFactory.provideTripDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // com.lorrorel.user.di.TripStatusHelperImp 
          return (T) new TripStatusHelperImp();

          case 38: // com.lorrorel.core.di.network.CoreApi 
          return (T) CoreModule_ProvideCoreApiFactory.provideCoreApi(singletonCImpl.coreModule, singletonCImpl.providerRetrofitProvider.get());

          case 39: // com.lorrorel.core.AddressUtils 
          return (T) new AddressUtils(singletonCImpl.provideCoreApiProvider.get(), singletonCImpl.geocodeHelperProvider.get(), singletonCImpl.preferenceHelperProvider.get(), singletonCImpl.saveAddressUtilsProvider.get());

          case 40: // com.lorrorel.core.utils.GeocodeHelper 
          return (T) new GeocodeHelper(singletonCImpl.saveAddressUtilsProvider.get(), singletonCImpl.getGeocoderProvider.get(), singletonCImpl.provideCoreApiProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.preferenceHelperProvider.get());

          case 41: // com.lorrorel.core.utils.SaveAddressUtils 
          return (T) new SaveAddressUtils();

          case 42: // android.location.Geocoder 
          return (T) CoreModule_GetGeocoderFactory.getGeocoder(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43:
          return (T) CoreModule_ProvideAppImageLoaderFactory.provideAppImageLoader(singletonCImpl.coreModule, singletonCImpl.provideBaseImageUrlProvider.get());

          case 44: // com.lorrorel.core.data.nearByLocation.NearByLocationRepositoryImp 
          return (T) new NearByLocationRepositoryImp(singletonCImpl.sessionManagerProvider.get(), singletonCImpl.provideCoreApiProvider.get(), singletonCImpl.geocodeHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceHelperProvider.get());

          case 45: // com.lorrorel.invoice.download.DownloadManagerUtils 
          return (T) new DownloadManagerUtils(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getInvoiceApiProvider.get());

          case 46: // com.lorrorel.invoice.di.network.InvoiceApi 
          return (T) InvoiceModule_GetInvoiceApiFactory.getInvoiceApi(singletonCImpl.providerRetrofitProvider.get());

          case 47: // com.lorrorel.address.di.AddressRepositoryImp 
          return (T) new AddressRepositoryImp(singletonCImpl.provideAddressDaoProvider.get(), singletonCImpl.getAddressApiProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 48: // com.lorrorel.core.data.database.dao.AddressDao 
          return (T) CoreModule_ProvideAddressDaoFactory.provideAddressDao(singletonCImpl.coreModule, singletonCImpl.provideLorrorelCoreDatabaseProvider.get());

          case 49: // com.lorrorel.address.di.network.AddressApi 
          return (T) AddressModule_GetAddressApiFactory.getAddressApi(singletonCImpl.providerRetrofitProvider.get());

          case 50:
          return (T) AppModule_ProvideProductsDaoFactory.provideProductsDao(singletonCImpl.provideProductsDatabaseProvider.get());

          case 51: // com.lorrorel.user.database.ProductsDatabase 
          return (T) AppModule_ProvideProductsDatabaseFactory.provideProductsDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // com.lorrorel.user.models.CartUtils 
          return (T) new CartUtils();

          case 53: // com.lorrorel.payment.di.paymentCards.PaymentCardsRepositoryImp 
          return (T) new PaymentCardsRepositoryImp(singletonCImpl.getPaymentApiProvider.get(), singletonCImpl.providePaymentCardDaoProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.preferenceHelperProvider.get());

          case 54: // com.lorrorel.payment.di.network.PaymentApi 
          return (T) PaymentModule_GetPaymentApiFactory.getPaymentApi(singletonCImpl.providerRetrofitProvider.get());

          case 55: // com.lorrorel.core.data.database.dao.PaymentCardsDao 
          return (T) CoreModule_ProvidePaymentCardDaoFactory.providePaymentCardDao(singletonCImpl.coreModule, singletonCImpl.provideLorrorelCoreDatabaseProvider.get());

          case 56: // com.lorrorel.feedback.models.ReasonsUtils 
          return (T) new ReasonsUtils();

          case 57: // com.lorrorel.transport.models.TransportUtils 
          return (T) new TransportUtils();

          case 58:
          return (T) PromotionModule_GetPromotionApiFactory.getPromotionApi(singletonCImpl.providerRetrofitProvider.get());

          case 59:
          return (T) CommunicationModule_GetChatApiFactory.getChatApi(singletonCImpl.providerRetrofitProvider.get());

          case 60:
          return (T) CourierModule_GetCourierApiFactory.getCourierApi(singletonCImpl.providerRetrofitProvider.get());

          case 61:
          return (T) AuthModule_ProviderAuthApiFactory.providerAuthApi(singletonCImpl.providerRetrofitProvider.get());

          case 62:
          return (T) TransportModule_GetTransportApiFactory.getTransportApi(singletonCImpl.providerRetrofitProvider.get());

          case 63:
          return (T) DispatcherModule_GetDispatcherApiFactory.getDispatcherApi(singletonCImpl.providerRetrofitProvider.get());

          case 64:
          return (T) FeedbackModule_GetFeedbackApiFactory.getFeedbackApi(singletonCImpl.providerRetrofitProvider.get());

          case 65:
          return (T) NotificationModule_GetNotificationApiFactory.getNotificationApi(singletonCImpl.providerRetrofitProvider.get());

          case 66:
          return (T) SurveyModule_GetSurveyApiFactory.getSurveyApi(singletonCImpl.providerRetrofitProvider.get());

          case 67:
          return (T) AppModule_ProvideApiClientFactory.provideApiClient(singletonCImpl.provideGsonProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
