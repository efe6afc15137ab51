/*
 * Builds GowinHomeViewModel in two steps. newInstance passes the application, GowinApi and CoreApi
 * to the constructor. get then sets the inherited SessionManager field through
 * BaseViewModel_MembersInjector. The scope metadata carries no scope, and every get call creates a
 * new view model.
 */
package com.lorrorel.gowin.home;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.gowin.di.network.GowinApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GowinHomeViewModel_Factory implements Factory<GowinHomeViewModel> {
  /**
   * Each provider is read once per get call, in the order the constructor arguments and the field
   * injection need them.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<GowinApi> gowinApiProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GowinHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GowinApi> gowinApiProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.gowinApiProvider = gowinApiProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GowinHomeViewModel get() {
    // Only three of the four providers feed the constructor, because SessionManager is a field and
    // not a constructor argument.
    GowinHomeViewModel instance = newInstance(applicationProvider.get(), gowinApiProvider.get(), coreApiProvider.get());
    // This runs after construction, so code inside the GowinHomeViewModel constructor cannot yet
    // see a sessionManager set by this factory.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static GowinHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GowinApi> gowinApiProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GowinHomeViewModel_Factory(applicationProvider, gowinApiProvider, coreApiProvider, sessionManagerProvider);
  }

  /**
   * newInstance leaves sessionManager unset; a caller using it directly must inject that field
   * separately, for example with GowinHomeViewModel_MembersInjector.
   */
  public static GowinHomeViewModel newInstance(Application application, GowinApi gowinApi,
      CoreApi coreApi) {
    return new GowinHomeViewModel(application, gowinApi, coreApi);
  }
}
