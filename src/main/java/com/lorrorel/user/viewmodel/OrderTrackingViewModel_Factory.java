/*
 * Builds OrderTrackingViewModel instances for Dagger. get first calls newInstance with the
 * application, communication API and transport API taken from their providers. It then sets the
 * session manager, preference helper and API client fields that come from BaseViewModel. Every get
 * call makes a new view model. Because those three fields are set only after construction, the
 * constructor must not depend on them.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.transport.di.network.TransportApi;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  /**
   * The first three providers supply constructor arguments, in the same order as the
   * OrderTrackingViewModel constructor takes them.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<CommunicationApi> communicationApiProvider;

  public final Provider<TransportApi> transportApiProvider;

  /**
   * These three providers feed the BaseViewModel field injection that get runs after the
   * constructor returns.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public OrderTrackingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<TransportApi> transportApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.applicationProvider = applicationProvider;
    this.communicationApiProvider = communicationApiProvider;
    this.transportApiProvider = transportApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public OrderTrackingViewModel get() {
    // All three constructor values are fetched before any field value, and every provider is
    // queried again on each get.
    OrderTrackingViewModel instance = newInstance(applicationProvider.get(), communicationApiProvider.get(), transportApiProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    // The instance is returned only after all three fields are set, unless a provider throws
    // partway through.
    return instance;
  }

  public static OrderTrackingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<TransportApi> transportApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new OrderTrackingViewModel_Factory(applicationProvider, communicationApiProvider, transportApiProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Constructs without field injection. A caller that uses this directly must set the
   * BaseViewModel fields itself, for example through OrderTrackingViewModel_MembersInjector.
   */
  public static OrderTrackingViewModel newInstance(Application application,
      CommunicationApi communicationApi, TransportApi transportApi) {
    return new OrderTrackingViewModel(application, communicationApi, transportApi);
  }
}
