package com.lorrorel.user.utils;

import android.content.SharedPreferences;
import android.location.Geocoder;
import android.net.Uri;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorrorel.address.di.AddressRepositoryImp;
import com.lorrorel.address.di.network.AddressApi;
import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelUser;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.auth.AuthorizationInterceptor;
import com.lorrorel.core.components.PhoneView;
import com.lorrorel.core.components.PhoneView_MembersInjector;
import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.database.dao.AddressDao;
import com.lorrorel.core.data.database.dao.LocationDao;
import com.lorrorel.core.data.database.dao.PaymentCardsDao;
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
import com.lorrorel.courier.di.network.CourierApi;
import com.lorrorel.dispatcher.di.network.DispatcherApi;
import com.lorrorel.feedback.component.FaceRatingView;
import com.lorrorel.feedback.di.network.FeedbackApi;
import com.lorrorel.feedback.models.ReasonsUtils;
import com.lorrorel.invoice.di.network.InvoiceApi;
import com.lorrorel.invoice.download.DownloadManagerUtils;
import com.lorrorel.notification.di.network.NotificationApi;
import com.lorrorel.payment.components.PaymentMethodSectionView;
import com.lorrorel.payment.components.PaymentMethodSectionView_MembersInjector;
import com.lorrorel.payment.di.network.PaymentApi;
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepositoryImp;
import com.lorrorel.promotion.di.network.PromotionApi;
import com.lorrorel.survey.di.network.SurveyApi;
import com.lorrorel.transport.database.TripDao;
import com.lorrorel.transport.database.TripDatabase;
import com.lorrorel.transport.di.network.TransportApi;
import com.lorrorel.transport.models.TransportUtils;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.database.ProductsDatabase;
import com.lorrorel.user.di.ApiClient;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.di.AuthApi;
import com.lorrorel.user.di.EventManagerImp;
import com.lorrorel.user.di.TripStatusHelperImp;
import com.lorrorel.user.di.WebSocketServiceImpl;
import com.lorrorel.user.models.CartUtils;
import com.lanvedor.otp.android.sdk.WhatsAppOtpIncomingIntentHandler;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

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

  /**
   * Builds one ViewModel component. Both savedStateHandle() and viewModelLifecycle() must be
   * called before build(). A null argument fails at once with NullPointerException. A setter that
   * was never called makes build() throw IllegalStateException.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Mutable and null until the setter runs; build() checks it, so the component never sees null
     * here.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here, when the value is set, so the stack trace points at the caller that
      // passed it rather than at a later build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Both requirements are checked before anything is constructed, so a missing input never
      // yields a half-built component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builds one view component. view() must be called with a non-null View before build(). Of the
   * constructor arguments, only the singleton component is kept.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // Throws IllegalStateException if view() was never called, even though the built component
      // holds only the singleton component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl);
    }
  }

  /**
   * Fills the injectable fields of custom views from bindings owned by the singleton component.
   */
  public static final class ViewCImpl extends LorroRelApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public ViewCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectPaymentMethodSectionView(PaymentMethodSectionView paymentMethodSectionView) {
      // The image loader is resolved immediately through get(). The preference helper on the next
      // line is resolved lazily instead.
      PaymentMethodSectionView_MembersInjector.injectAppImageLoader(paymentMethodSectionView, singletonCImpl.provideAppImageLoaderProvider.get());
      // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once, on the first
      // get(), and returns that same object on every later get(). This holds across threads
      // through double-checked locking. The view therefore does not trigger creation of the
      // preference helper until it actually reads it.
      PaymentMethodSectionView_MembersInjector.injectPreferenceHelper(paymentMethodSectionView, DoubleCheck.lazy(singletonCImpl.preferenceHelperProvider));
    }

    @Override
    public final void injectPhoneView(PhoneView phoneView) {
      // PhoneView only needs the image loader, so only that member is set.
      PhoneView_MembersInjector.injectAppImageLoader(phoneView, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * This view type has nothing to inject, so the method leaves the view unchanged.
     */
    @Override
    public final void injectFaceRatingView(FaceRatingView faceRatingView) {
    }

    /**
     * This is a second FaceRatingView type, from the transport package, with the same name. It is
     * a separate overload, and it likewise sets nothing.
     */
    @Override
    public final void injectFaceRatingView(
        com.lorrorel.transport.component.FaceRatingView faceRatingView) {
    }
  }

  /**
   * The application-wide component. Each binding is reached through its own final Provider field,
   * assigned once when the component is built. Nested builders and components receive this
   * instance and read these fields directly.
   */
  public static final class SingletonCImpl extends LorroRelApplication_HiltComponents.SingletonC {
    /**
     * A self-reference, so that code which reads singletonCImpl from another component can use the
     * same field name here as well.
     */
    public final SingletonCImpl singletonCImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final CoreModule coreModule;

    public final LoggingInterceptorModule loggingInterceptorModule;

    public final dagger.internal.Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    public final dagger.internal.Provider<RemoteConfig> provideRemoteConfigProvider;

    public final dagger.internal.Provider<RxWebSocket> rxWebSocketProvider;

    /**
     * The base image URL is held in an AtomicReference. Code that keeps the reference can observe
     * a later set() instead of being fixed to the value present at injection.
     */
    public final dagger.internal.Provider<AtomicReference<Uri>> provideBaseImageUrlProvider;

    public final dagger.internal.Provider<Gson> provideGsonProvider;

    public final dagger.internal.Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Read both eagerly and through DoubleCheck.lazy by the view component. Keep it a Provider so
     * that lazy wrapping stays possible.
     */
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

    /**
     * Declared as SwitchingProvider rather than as the Provider interface, unlike the fields
     * around it.
     */
    public final SwitchingProvider firebaseAnalyticsAdapterImpProvider;

    public final dagger.internal.Provider<TripDatabase> provideTripDatabaseProvider;

    public final dagger.internal.Provider<TripDao> provideTripDaoProvider;

    public final dagger.internal.Provider<TripStatusHelperImp> tripStatusHelperImpProvider;

    public final dagger.internal.Provider<CoreApi> provideCoreApiProvider;

    public final dagger.internal.Provider<SaveAddressUtils> saveAddressUtilsProvider;

    public final dagger.internal.Provider<Geocoder> getGeocoderProvider;

    public final dagger.internal.Provider<GeocodeHelper> geocodeHelperProvider;

    public final dagger.internal.Provider<AddressUtils> addressUtilsProvider;

    /**
     * Read with get() by both custom-view injections in ViewCImpl.
     */
    public final dagger.internal.Provider<AppImageLoader> provideAppImageLoaderProvider;

    public final dagger.internal.Provider<NearByLocationRepositoryImp> nearByLocationRepositoryImpProvider;

    public final dagger.internal.Provider<InvoiceApi> getInvoiceApiProvider;

    public final dagger.internal.Provider<DownloadManagerUtils> downloadManagerUtilsProvider;

    public final dagger.internal.Provider<AddressDao> provideAddressDaoProvider;

    public final dagger.internal.Provider<AddressApi> getAddressApiProvider;

    public final dagger.internal.Provider<AddressRepositoryImp> addressRepositoryImpProvider;

    /**
     * The products database and the DAO below are separate bindings. The DAO is obtained through
     * its own provider rather than being created directly.
     */
    public final dagger.internal.Provider<ProductsDatabase> provideProductsDatabaseProvider;

    public final dagger.internal.Provider<ProductsDao> provideProductsDaoProvider;

    public final dagger.internal.Provider<CartUtils> cartUtilsProvider;

    public final dagger.internal.Provider<PaymentApi> getPaymentApiProvider;

    public final dagger.internal.Provider<PaymentCardsDao> providePaymentCardDaoProvider;

    public final dagger.internal.Provider<PaymentCardsRepositoryImp> paymentCardsRepositoryImpProvider;

    public final dagger.internal.Provider<ReasonsUtils> reasonsUtilsProvider;

    public final dagger.internal.Provider<TransportUtils> transportUtilsProvider;

    public final dagger.internal.Provider<PromotionApi> getPromotionApiProvider;

    public final dagger.internal.Provider<CommunicationApi> getChatApiProvider;

    public final dagger.internal.Provider<CourierApi> getCourierApiProvider;

    public final dagger.internal.Provider<AuthApi> providerAuthApiProvider;

    public final dagger.internal.Provider<TransportApi> getTransportApiProvider;

    public final dagger.internal.Provider<DispatcherApi> getDispatcherApiProvider;

    public final dagger.internal.Provider<FeedbackApi> getFeedbackApiProvider;

    public final dagger.internal.Provider<NotificationApi> getNotificationApiProvider;

    public final dagger.internal.Provider<SurveyApi> getSurveyApiProvider;

    /**
     * The last of the API bindings. Each feature API above has its own provider, so one feature's
     * API can be resolved without touching the others.
     */
    public final dagger.internal.Provider<ApiClient> provideApiClientProvider;
  }
}
