/*
 * Builds a TipViewModel in two steps: constructor injection of the Application and TransportApi,
 * then the SessionManager written through BaseViewModel_MembersInjector. get() does both steps,
 * newInstance does only the first, and create wraps the three providers in a new factory.
 */
package com.lorrorel.transport.tip;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.transport.di.network.TransportApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TipViewModel_Factory implements Factory<TipViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<TransportApi> transportApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public TipViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransportApi> transportApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.transportApiProvider = transportApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TipViewModel get() {
    // The session manager is set only after construction, so TipViewModel's constructor runs
    // before it has been injected.
    TipViewModel instance = newInstance(applicationProvider.get(), transportApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static TipViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TransportApi> transportApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TipViewModel_Factory(applicationProvider, transportApiProvider, sessionManagerProvider);
  }

  public static TipViewModel newInstance(Application application, TransportApi transportApi) {
    return new TipViewModel(application, transportApi);
  }
}
