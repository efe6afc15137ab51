/*
 * Builds ChatViewModel instances for Dagger. get reads the application, communication API,
 * location service and address helper from their providers and passes them to the constructor
 * through newInstance. It then sets the session manager field inherited from the base view model.
 * The static create and newInstance methods build the factory, or a view model from ready values,
 * without going through get.
 */
package com.lorrorel.communication.chat;

import android.app.Application;

import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unused",
    "cast"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<CommunicationApi> communicationApiProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public ChatViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.communicationApiProvider = communicationApiProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // Constructor arguments are fetched in parameter order on every get, and each call constructs
    // a new view model.
    ChatViewModel instance = newInstance(applicationProvider.get(), communicationApiProvider.get(), locationServiceProvider.get(), addressUtilsProvider.get());
    // The session manager isn't a constructor argument; it is set after construction, so it is not
    // yet assigned while the constructor body runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static ChatViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChatViewModel_Factory(applicationProvider, communicationApiProvider, locationServiceProvider, addressUtilsProvider, sessionManagerProvider);
  }

  // Leaves out the session manager; a caller using this method directly must set it afterwards
  // through the base injector, as get does.
  public static ChatViewModel newInstance(Application application, CommunicationApi api,
      LocationService locationService, AddressUtils addressUtils) {
    return new ChatViewModel(application, api, locationService, addressUtils);
  }
}
