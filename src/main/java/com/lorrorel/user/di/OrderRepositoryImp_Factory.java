/*
 * Builds OrderRepositoryImp from eight dependencies: the activity, cart utilities, the app API,
 * session and preference helpers, address utilities, the products DAO and Gson. Unlike the
 * navigation factory, get resolves every provider immediately and passes the resulting objects
 * straight to the constructor. There is no recorded scope, so each get call produces a new
 * repository along with a new lookup of every dependency.
 */
package com.lorrorel.user.di;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.models.CartUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepositoryImp_Factory implements Factory<OrderRepositoryImp> {
  /**
   * A FragmentActivity is required, so the repository can only be built where an activity is
   * injectable.
   */
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  /**
   * AppApiInterface here is the binding that AppModule's providerAppApi supplies.
   */
  public final Provider<AppApiInterface> apiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * Each lookup through this provider yields whatever ProductsDao binding the component supplies,
   * so database access is shared only if that binding is scoped.
   */
  public final Provider<ProductsDao> productsDaoProvider;

  public final Provider<Gson> gsonProvider;

  public OrderRepositoryImp_Factory(Provider<FragmentActivity> activityProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<AppApiInterface> apiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<Gson> gsonProvider) {
    this.activityProvider = activityProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.productsDaoProvider = productsDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderRepositoryImp get() {
    // All eight providers are resolved before the constructor runs, in parameter order. An
    // exception from any of them, such as a null rejected by a module method, propagates, and no
    // repository is returned.
    return newInstance(activityProvider.get(), cartUtilsProvider.get(), apiProvider.get(), sessionManagerProvider.get(), preferenceHelperProvider.get(), addressUtilsProvider.get(), productsDaoProvider.get(), gsonProvider.get());
  }

  public static OrderRepositoryImp_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<AppApiInterface> apiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<Gson> gsonProvider) {
    return new OrderRepositoryImp_Factory(activityProvider, cartUtilsProvider, apiProvider, sessionManagerProvider, preferenceHelperProvider, addressUtilsProvider, productsDaoProvider, gsonProvider);
  }

  /**
   * The argument order must match the OrderRepositoryImp constructor. Every parameter except
   * cartUtils and api has a type that appears only once, but cartUtils and api must still stay in
   * these positions.
   */
  public static OrderRepositoryImp newInstance(FragmentActivity activity, CartUtils cartUtils,
      AppApiInterface api, SessionManager sessionManager, PreferenceHelper preferenceHelper,
      AddressUtils addressUtils, ProductsDao productsDao, Gson gson) {
    return new OrderRepositoryImp(activity, cartUtils, api, sessionManager, preferenceHelper, addressUtils, productsDao, gson);
  }
}
