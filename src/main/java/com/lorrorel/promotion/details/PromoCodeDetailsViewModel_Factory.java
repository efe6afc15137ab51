/*
 * Builds PromoCodeDetailsViewModel instances from three providers. get constructs the view model
 * from the Application and the PromotionApi, then sets the SessionManager field declared on its
 * base class before returning it.
 */
package com.lorrorel.promotion.details;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.promotion.di.network.PromotionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodeDetailsViewModel_Factory implements Factory<PromoCodeDetailsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<PromotionApi> promotionApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public PromoCodeDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PromotionApi> promotionApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.promotionApiProvider = promotionApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PromoCodeDetailsViewModel get() {
    // Each call to get produces a new view model and queries every provider again.
    PromoCodeDetailsViewModel instance = newInstance(applicationProvider.get(), promotionApiProvider.get());
    // The session manager is assigned after the constructor returns, so the view model's
    // constructor cannot use it.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is created until get is called.
   */
  public static PromoCodeDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<PromotionApi> promotionApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PromoCodeDetailsViewModel_Factory(applicationProvider, promotionApiProvider, sessionManagerProvider);
  }

  /**
   * Runs the constructor step alone and leaves the session manager unset; get supplies it
   * afterwards.
   */
  public static PromoCodeDetailsViewModel newInstance(Application application,
      PromotionApi promotionApi) {
    return new PromoCodeDetailsViewModel(application, promotionApi);
  }
}
