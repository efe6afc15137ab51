package com.lorrorel.user.utils;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.net.Uri;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorrorel.address.di.AddressRepositoryImp;
import com.lorrorel.address.di.network.AddressApi;
import com.lorrorel.communication.call.receiver.HangUpCallReceiver;
import com.lorrorel.communication.call.receiver.HangUpCallReceiver_MembersInjector;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelUser;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.auth.AuthorizationInterceptor;
import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.database.dao.AddressDao;
import com.lorrorel.core.data.database.dao.LocationDao;
import com.lorrorel.core.data.nearByLocation.NearByLocationRepositoryImp;
import com.lorrorel.core.di.CoreModule;
import com.lorrorel.core.di.LoggingInterceptorModule;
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
import com.lorrorel.invoice.di.network.InvoiceApi;
import com.lorrorel.invoice.download.DownloadManagerUtils;
import com.lorrorel.transport.database.TripDao;
import com.lorrorel.transport.database.TripDatabase;
import com.lorrorel.user.auth.otpVerification.OtpCodeReceiver;
import com.lorrorel.user.auth.otpVerification.OtpCodeReceiver_MembersInjector;
import com.lorrorel.user.database.ProductsDatabase;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.di.EventManagerImp;
import com.lorrorel.user.di.TripStatusHelperImp;
import com.lorrorel.user.di.WebSocketServiceImpl;
import com.lanvedor.otp.android.sdk.WhatsAppOtpIncomingIntentHandler;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import java.util.Set;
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

    public final dagger.internal.Provider<WebSocketServiceImpl> webSocketServiceImplProvider;

    public final dagger.internal.Provider<EventDispatcher> eventDispatcherProvider;

    public final dagger.internal.Provider<EventManagerImp> eventManagerImpProvider;

    public final dagger.internal.Provider<WhatsAppOtpIncomingIntentHandler> provideWhatsAppOtpIncomingIntentHandlerProvider;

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

    public final dagger.internal.Provider<AppApiInterface> providerAppApiProvider;

    public final dagger.internal.Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    public final SwitchingProvider firebaseAnalyticsAdapterImpProvider;

    public final dagger.internal.Provider<TripDatabase> provideTripDatabaseProvider;

    public final dagger.internal.Provider<TripDao> provideTripDaoProvider;

    public final dagger.internal.Provider<TripStatusHelperImp> tripStatusHelperImpProvider;

    public final dagger.internal.Provider<CoreApi> provideCoreApiProvider;

    public final dagger.internal.Provider<SaveAddressUtils> saveAddressUtilsProvider;

    public final dagger.internal.Provider<Geocoder> getGeocoderProvider;

    public final dagger.internal.Provider<GeocodeHelper> geocodeHelperProvider;

    public final dagger.internal.Provider<AddressUtils> addressUtilsProvider;

    public final dagger.internal.Provider<AppImageLoader> provideAppImageLoaderProvider;

    public final dagger.internal.Provider<NearByLocationRepositoryImp> nearByLocationRepositoryImpProvider;

    public final dagger.internal.Provider<InvoiceApi> getInvoiceApiProvider;

    public final dagger.internal.Provider<DownloadManagerUtils> downloadManagerUtilsProvider;

    public final dagger.internal.Provider<AddressDao> provideAddressDaoProvider;

    public final dagger.internal.Provider<AddressApi> getAddressApiProvider;

    public final dagger.internal.Provider<AddressRepositoryImp> addressRepositoryImpProvider;

    public final dagger.internal.Provider<ProductsDatabase> provideProductsDatabaseProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CoreModule coreModuleParam, LoggingInterceptorModule loggingInterceptorModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.coreModule = coreModuleParam;
      this.loggingInterceptorModule = loggingInterceptorModuleParam;
      // Each DoubleCheck.provider wrapper builds its instance on the first get() and returns that
      // same instance afterwards, even across threads, so every field below holds one shared
      // instance for the life of this component. Nothing is built during the constructor. The
      // module fields above must be set before any get(), but the order of the provider
      // assignments among themselves does not matter.
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 3));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 2));
      this.rxWebSocketProvider = DoubleCheck.provider(new SwitchingProvider<RxWebSocket>(singletonCImpl, 1));
      // Because this holder is scoped, every consumer receives the same AtomicReference. A Uri set
      // through it by one holder is seen by all others, including the application's injected
      // imageBaseUrl.
      this.provideBaseImageUrlProvider = DoubleCheck.provider(new SwitchingProvider<AtomicReference<Uri>>(singletonCImpl, 5));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 9));
      this.preferenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceHelper>(singletonCImpl, 8));
      this.lorrorelUserProvider = DoubleCheck.provider(new SwitchingProvider<LorrorelUser>(singletonCImpl, 7));
      this.provideAppInfoProvider = DoubleCheck.provider(new SwitchingProvider<AppInfo>(singletonCImpl, 10));
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(singletonCImpl, 11));
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(singletonCImpl, 13));
      this.provideLocationRequestProvider = DoubleCheck.provider(new SwitchingProvider<LocationRequest>(singletonCImpl, 14));
      this.provideLocationSettingsRequestProvider = DoubleCheck.provider(new SwitchingProvider<LocationSettingsRequest>(singletonCImpl, 15));
      this.provideLorrorelCoreDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LorrorelCoreDatabase>(singletonCImpl, 17));
      this.provideLocationDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationDao>(singletonCImpl, 16));
      this.locationServiceImpProvider = DoubleCheck.provider(new SwitchingProvider<LocationServiceImp>(singletonCImpl, 12));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 6));
      // Id 0 goes to the web socket service, and the application and HangUpCallReceiver both
      // inject it. Being scoped, the receiver and the application's lazy handle end up with the
      // same instance.
      this.webSocketServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketServiceImpl>(singletonCImpl, 0));
      this.eventDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<EventDispatcher>(singletonCImpl, 19));
      this.eventManagerImpProvider = DoubleCheck.provider(new SwitchingProvider<EventManagerImp>(singletonCImpl, 18));
      this.provideWhatsAppOtpIncomingIntentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<WhatsAppOtpIncomingIntentHandler>(singletonCImpl, 20));
      this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 24));
      this.authorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationInterceptor>(singletonCImpl, 25));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 26));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 23));
      this.provideRetryCallAdapterProvider = DoubleCheck.provider(new SwitchingProvider<RetryCallAdapter>(singletonCImpl, 27));
      this.provideCircuitBreakerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<CircuitBreakerRegistry>(singletonCImpl, 29));
      this.provideCircuitBreakerCallAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CircuitBreakerCallAdapter>(singletonCImpl, 28));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ScalarsConverterFactory>(singletonCImpl, 30));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 31));
      this.provideRxJava3CallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RxJava3CallAdapterFactory>(singletonCImpl, 32));
      this.providerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      this.providerAppApiProvider = DoubleCheck.provider(new SwitchingProvider<AppApiInterface>(singletonCImpl, 21));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 34));
      // This is the only provider not wrapped in DoubleCheck, so nothing here caches its result.
      // The application still ends up with a single instance because it receives it through
      // DoubleCheck.lazy, but any other direct get() on this field is not memoized by this
      // component.
      this.firebaseAnalyticsAdapterImpProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.provideTripDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<TripDatabase>(singletonCImpl, 36));
      this.provideTripDaoProvider = DoubleCheck.provider(new SwitchingProvider<TripDao>(singletonCImpl, 35));
      this.tripStatusHelperImpProvider = DoubleCheck.provider(new SwitchingProvider<TripStatusHelperImp>(singletonCImpl, 37));
      this.provideCoreApiProvider = DoubleCheck.provider(new SwitchingProvider<CoreApi>(singletonCImpl, 38));
      this.saveAddressUtilsProvider = DoubleCheck.provider(new SwitchingProvider<SaveAddressUtils>(singletonCImpl, 41));
      this.getGeocoderProvider = DoubleCheck.provider(new SwitchingProvider<Geocoder>(singletonCImpl, 42));
      this.geocodeHelperProvider = DoubleCheck.provider(new SwitchingProvider<GeocodeHelper>(singletonCImpl, 40));
      this.addressUtilsProvider = DoubleCheck.provider(new SwitchingProvider<AddressUtils>(singletonCImpl, 39));
      this.provideAppImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<AppImageLoader>(singletonCImpl, 43));
      this.nearByLocationRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<NearByLocationRepositoryImp>(singletonCImpl, 44));
      this.getInvoiceApiProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceApi>(singletonCImpl, 46));
      this.downloadManagerUtilsProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManagerUtils>(singletonCImpl, 45));
      this.provideAddressDaoProvider = DoubleCheck.provider(new SwitchingProvider<AddressDao>(singletonCImpl, 48));
      this.getAddressApiProvider = DoubleCheck.provider(new SwitchingProvider<AddressApi>(singletonCImpl, 49));
      this.addressRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepositoryImp>(singletonCImpl, 47));
      this.provideProductsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ProductsDatabase>(singletonCImpl, 51));
      this.provideProductsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.cartUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.getPaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.providePaymentCardDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.paymentCardsRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.reasonsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.transportUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.getPromotionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.getChatApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.getCourierApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.providerAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.getTransportApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.getDispatcherApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.getFeedbackApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      this.getNotificationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.getSurveyApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.provideApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public final PreferenceHelper getPreferenceHelper() {
      return preferenceHelperProvider.get();
    }

    @Override
    public final void injectLorroRelApplication(LorroRelApplication lorroRelApplication) {
      LorroRelApplication_MembersInjector.injectPreferenceHelper(lorroRelApplication, preferenceHelperProvider.get());
      // DoubleCheck.lazy over a DoubleCheck provider still yields the component-wide singleton.
      // The Lazy only postpones the first creation and does not create a private copy.
      LorroRelApplication_MembersInjector.injectLocationService(lorroRelApplication, DoubleCheck.lazy(locationServiceImpProvider));
      LorroRelApplication_MembersInjector.injectSessionManager(lorroRelApplication, DoubleCheck.lazy(sessionManagerProvider));
      LorroRelApplication_MembersInjector.injectAppApi(lorroRelApplication, DoubleCheck.lazy(providerAppApiProvider));
      LorroRelApplication_MembersInjector.injectFirebaseAnalyticsAdapter(lorroRelApplication, DoubleCheck.lazy(firebaseAnalyticsAdapterImpProvider));
      LorroRelApplication_MembersInjector.injectFirebaseRemoteConfig(lorroRelApplication, DoubleCheck.lazy(provideFirebaseRemoteConfigProvider));
      LorroRelApplication_MembersInjector.injectCircuitBreakerRegistry(lorroRelApplication, DoubleCheck.lazy(provideCircuitBreakerRegistryProvider));
      LorroRelApplication_MembersInjector.injectGson(lorroRelApplication, DoubleCheck.lazy(provideGsonProvider));
      LorroRelApplication_MembersInjector.injectTripDao(lorroRelApplication, DoubleCheck.lazy(provideTripDaoProvider));
      LorroRelApplication_MembersInjector.injectTripStatusHelper(lorroRelApplication, DoubleCheck.lazy(tripStatusHelperImpProvider));
      LorroRelApplication_MembersInjector.injectWebSocketService(lorroRelApplication, DoubleCheck.lazy(webSocketServiceImplProvider));
      // The event manager is built eagerly here. This also builds the EventDispatcher it depends
      // on the first time the application is injected, if nothing else has built it yet.
      LorroRelApplication_MembersInjector.injectEventManager(lorroRelApplication, eventManagerImpProvider.get());
      LorroRelApplication_MembersInjector.injectImageBaseUrl(lorroRelApplication, provideBaseImageUrlProvider.get());
    }

    @Override
    public final void injectHangUpCallReceiver(HangUpCallReceiver hangUpCallReceiver) {
      HangUpCallReceiver_MembersInjector.injectWebSocketService(hangUpCallReceiver, webSocketServiceImplProvider.get());
      HangUpCallReceiver_MembersInjector.injectEventManager(hangUpCallReceiver, eventManagerImpProvider.get());
    }

    @Override
    public final void injectOtpCodeReceiver(OtpCodeReceiver otpCodeReceiver) {
      OtpCodeReceiver_MembersInjector.injectIncomingIntentHandler(otpCodeReceiver, provideWhatsAppOtpIncomingIntentHandlerProvider.get());
      OtpCodeReceiver_MembersInjector.injectEventManager(otpCodeReceiver, eventManagerImpProvider.get());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * A single provider class serves every binding of this component, and the id alone selects
     * which one it stands for. The id is fixed at construction and cannot change afterwards.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      /**
       * The back reference to the owning component lets this provider reach the component's
       * modules and other providers when it builds its value. The component must therefore outlive
       * every provider that holds it.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
