/*
 * Builds transactions view models. get() constructs one from the application and API providers,
 * then sets the session manager through the base view-model injector. Construction and field
 * injection are separate steps, so a view model made by newInstance alone still has no session
 * manager.
 */
package com.lorrorel.gowin.transactions;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GowinTransactionsViewModel_Factory implements Factory<GowinTransactionsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GowinApi> gowinApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GowinTransactionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GowinApi> gowinApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.gowinApiProvider = gowinApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GowinTransactionsViewModel get() {
    // Every get() call asks each provider again and returns a new view model; nothing is cached in
    // this factory.
    GowinTransactionsViewModel instance = newInstance(applicationProvider.get(), gowinApiProvider.get());
    // Must run after construction, because it writes a field on the built instance. Skipping it
    // leaves the session manager unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static GowinTransactionsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<GowinApi> gowinApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GowinTransactionsViewModel_Factory(applicationProvider, gowinApiProvider, sessionManagerProvider);
  }

  public static GowinTransactionsViewModel newInstance(Application application,
      GowinApi gowinApi) {
    return new GowinTransactionsViewModel(application, gowinApi);
  }
}
