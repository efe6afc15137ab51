/*
 * Builds GowinProductsViewModel instances. get constructs one with the application and the Gowin
 * API, then sets the session manager field through the base view model's injector. Every get call
 * makes a new view model, and the providers supply its dependencies.
 */
package com.lorrorel.gowin.products;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.gowin.di.network.GowinApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GowinProductsViewModel_Factory implements Factory<GowinProductsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GowinApi> gowinApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GowinProductsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GowinApi> gowinApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.gowinApiProvider = gowinApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GowinProductsViewModel get() {
    // Constructor arguments come first and field injection second, so sessionManager is not yet
    // set while the constructor runs, and code in the constructor must not rely on it.
    GowinProductsViewModel instance = newInstance(applicationProvider.get(), gowinApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static GowinProductsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GowinApi> gowinApiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new GowinProductsViewModel_Factory(applicationProvider, gowinApiProvider, sessionManagerProvider);
  }

  /**
   * Constructs the view model without the session manager; a caller that uses this directly must
   * set that field itself, as get does.
   */
  public static GowinProductsViewModel newInstance(Application context, GowinApi gowinApi) {
    return new GowinProductsViewModel(context, gowinApi);
  }
}
