/*
 * Builds CartsViewModel instances. get() constructs one from the products DAO and the Application,
 * then sets three inherited fields from the remaining providers. Construction and field setting
 * are separate steps, so newInstance on its own returns a view model whose session manager,
 * preference helper and API client are still unset. Each get() call asks every provider once and
 * returns a new CartsViewModel.
 */
package com.lorrorel.user.fragments.carts;

import android.app.Application;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.di.AppApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartsViewModel_Factory implements Factory<CartsViewModel> {
  public final Provider<ProductsDao> productsDaoProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppApiInterface> apiAppClientProvider;

  public CartsViewModel_Factory(Provider<ProductsDao> productsDaoProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    this.productsDaoProvider = productsDaoProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
  }

  @Override
  public CartsViewModel get() {
    // Constructor arguments are resolved first. The field injections below need an existing
    // instance, so they can only run after construction.
    CartsViewModel instance = newInstance(productsDaoProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // These come from two different BaseViewModel injectors. The core one sets the session
    // manager, and the com.lorrorel.user.viewmodel one sets the preference helper and API client.
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.lorrorel.user.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers. No dependency is requested until get() is called.
   */
  public static CartsViewModel_Factory create(Provider<ProductsDao> productsDaoProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppApiInterface> apiAppClientProvider) {
    return new CartsViewModel_Factory(productsDaoProvider, applicationProvider, sessionManagerProvider, preferenceHelperProvider, apiAppClientProvider);
  }

  /**
   * Passes only the two constructor dependencies and sets nothing else. The returned object's
   * injected fields stay unset until the member injections in get(), or
   * CartsViewModel_MembersInjector, are applied.
   */
  public static CartsViewModel newInstance(ProductsDao productsDao, Application application) {
    return new CartsViewModel(productsDao, application);
  }
}
