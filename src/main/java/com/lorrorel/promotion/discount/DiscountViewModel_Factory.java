/*
 * Builds DiscountViewModel objects. get() takes an Application, AddressUtils, PromotionApi and
 * PreferenceHelper from their providers, wraps the LocationService provider in a lazy handle, and
 * constructs the view model. It then sets the view model's SessionManager through the base view
 * model's member injector. The constructor and create() only store the six providers, so nothing
 * is resolved until get() runs, and each get() returns a new view model.
 */
package com.lorrorel.promotion.discount;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.promotion.di.network.PromotionApi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountViewModel_Factory implements Factory<DiscountViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * This is kept as a provider and not resolved in get(), because the view model receives it as a
   * Lazy.
   */
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<PromotionApi> promotionApiProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public DiscountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PromotionApi> promotionApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.promotionApiProvider = promotionApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DiscountViewModel get() {
    // DoubleCheck.lazy delays creating the LocationService until the view model first calls get()
    // on the handle, and later calls on that handle return the same instance.
    DiscountViewModel newInstance = newInstance(applicationProvider.get(), addressUtilsProvider.get(), DoubleCheck.lazy(locationServiceProvider), promotionApiProvider.get(), preferenceHelperProvider.get());
    // The session manager is set only after the constructor returns, so code in the
    // DiscountViewModel constructor cannot rely on it yet.
    BaseViewModel_MembersInjector.injectSessionManager(newInstance, sessionManagerProvider.get());
    return newInstance;
  }

  public static DiscountViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PromotionApi> promotionApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DiscountViewModel_Factory(applicationProvider, addressUtilsProvider, locationServiceProvider, promotionApiProvider, preferenceHelperProvider, sessionManagerProvider);
  }

  /**
   * This builds the view model without its session manager, so a direct caller must inject that
   * member itself, as get() does.
   */
  public static DiscountViewModel newInstance(Application application, AddressUtils addressUtils,
      Lazy<LocationService> locationService, PromotionApi promotionApi,
      PreferenceHelper preferenceHelper) {
    return new DiscountViewModel(application, addressUtils, locationService, promotionApi, preferenceHelper);
  }
}
