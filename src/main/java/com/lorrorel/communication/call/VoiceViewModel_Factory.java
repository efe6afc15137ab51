/*
 * Builds a new VoiceViewModel on every get(): three providers feed the constructor through
 * newInstance, then the session manager is set as a field via BaseViewModel_MembersInjector. As a
 * result, the session manager is still unset while the constructor runs.
 */
package com.lorrorel.communication.call;

import android.app.Application;

import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceViewModel_Factory implements Factory<VoiceViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<CommunicationApi> communicationApiProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public VoiceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.communicationApiProvider = communicationApiProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VoiceViewModel get() {
    // Every provider is asked again on each call, so whether arguments are shared between
    // instances depends on how those bindings are scoped.
    VoiceViewModel instance = newInstance(applicationProvider.get(), communicationApiProvider.get(), addressUtilsProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static VoiceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VoiceViewModel_Factory(applicationProvider, communicationApiProvider, addressUtilsProvider, sessionManagerProvider);
  }

  public static VoiceViewModel newInstance(Application application,
      CommunicationApi communicationApi, AddressUtils addressUtils) {
    // An instance built here has no session manager; a caller using this directly must inject it,
    // as get() does.
    return new VoiceViewModel(application, communicationApi, addressUtils);
  }
}
