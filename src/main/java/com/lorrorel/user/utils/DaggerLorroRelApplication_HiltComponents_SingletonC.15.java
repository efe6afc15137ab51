package com.lorrorel.user.utils;

import android.app.Activity;
import com.lorrorel.communication.call.VoiceActivity;
import com.lorrorel.communication.call.VoiceActivity_MembersInjector;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.payment.topup.TopUpActivity;
import com.lorrorel.payment.topup.TopUpActivity_MembersInjector;
import com.lorrorel.payment.topup.token.TokenListActivity;
import com.lorrorel.payment.topup.token.TokenListActivity_MembersInjector;
import com.lorrorel.promotion.details.PromoCodeDetailsActivity;
import com.lorrorel.promotion.details.PromoCodeDetailsActivity_MembersInjector;
import com.lorrorel.promotion.referral.ReferralActivity;
import com.lorrorel.promotion.referral.ReferralActivity_MembersInjector;
import com.lorrorel.transport.BaseTransportActivity_MembersInjector;
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity;
import com.lorrorel.transport.tip.TipActivity;
import com.lorrorel.transport.tip.TipActivity_MembersInjector;
import com.lorrorel.user.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.user.ProductsListActivity;
import com.lorrorel.user.ProductsListActivity_MembersInjector;
import com.lorrorel.user.SplashScreenActivity;
import com.lorrorel.user.SubCategoryActivity;
import com.lorrorel.user.SubCategoryActivity_MembersInjector;
import com.lorrorel.user.TripHistoryActivity;
import com.lorrorel.user.TripHistoryActivity_MembersInjector;
import com.lorrorel.user.TripHistoryDetailActivity;
import com.lorrorel.user.TripHistoryDetailActivity_MembersInjector;
import com.lorrorel.user.serviceOutage.ServiceOutageActivity;
import com.lorrorel.user.serviceOutage.ServiceOutageActivity_MembersInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLorroRelApplication_HiltComponents_SingletonC {

  /**
   * Activity-scoped component. It holds one override per injectable activity, and each override
   * writes that activity's members from the parent scopes.
   */
  public static final class ActivityCImpl extends LorroRelApplication_HiltComponents.ActivityC {
    /**
     * Self-reference, so nested builders and providers can be handed the component under the same
     * name as the other scopes.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * The application-wide parent. Every provider read below comes from it, so those objects are
     * shared across activities.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * The parent scope that outlives a single activity instance. It is passed on to child view
     * components.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public final void injectPromoCodeDetailsActivity(PromoCodeDetailsActivity promoCodeDetailsActivity) {
      // The three BaseActivity members come first in every inject method, before members of
      // intermediate bases and then the concrete class, following the class hierarchy from the top
      // down. Keep new base-class members in this leading block.
      BaseActivity_MembersInjector.injectLorrorelNavigation(promoCodeDetailsActivity, lorrorelNavigationImp());
      // The cast throws ClassCastException here, during injection, if this provider ever yields
      // something that is not a FirebaseAnalyticsAdapter. Keep the provider's binding and this
      // cast in step.
      BaseActivity_MembersInjector.injectAnalyticsAdapter(promoCodeDetailsActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(promoCodeDetailsActivity, singletonCImpl.eventManagerImpProvider.get());
      PromoCodeDetailsActivity_MembersInjector.injectAppImageLoader(promoCodeDetailsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectReferralActivity(ReferralActivity referralActivity) {
      // ReferralActivity needs address utils and preference helper beyond the base members, and
      // both are fetched eagerly.
      BaseActivity_MembersInjector.injectLorrorelNavigation(referralActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(referralActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(referralActivity, singletonCImpl.eventManagerImpProvider.get());
      ReferralActivity_MembersInjector.injectAddressUtils(referralActivity, singletonCImpl.addressUtilsProvider.get());
      ReferralActivity_MembersInjector.injectPreferenceHelper(referralActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectServiceOutageActivity(ServiceOutageActivity serviceOutageActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(serviceOutageActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(serviceOutageActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(serviceOutageActivity, singletonCImpl.eventManagerImpProvider.get());
      // The circuit breaker registry is fetched from the singleton scope, so this screen shares
      // one registry with every other user of that provider.
      ServiceOutageActivity_MembersInjector.injectCircuitBreakerRegistry(serviceOutageActivity, singletonCImpl.provideCircuitBreakerRegistryProvider.get());
    }

    @Override
    public final void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      // SplashScreenActivity gets the full BaseAppCompatActivity set, with no members of its own
      // after it.
      BaseActivity_MembersInjector.injectLorrorelNavigation(splashScreenActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(splashScreenActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(splashScreenActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(splashScreenActivity, singletonCImpl.addressUtilsProvider.get());
      // The session manager, geocode helper, address repository, app API, products DAO and cart
      // utils arrive wrapped by DoubleCheck.lazy, so none of them is created during injection.
      // Each is resolved on its first get() and that same instance is returned afterwards. Address
      // utils and preference helper are fetched eagerly instead, so their providers run while the
      // activity is being injected.
      BaseAppCompatActivity_MembersInjector.injectSessionManager(splashScreenActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(splashScreenActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(splashScreenActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(splashScreenActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(splashScreenActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(splashScreenActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(splashScreenActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
    }

    @Override
    public final void injectSubCategoryActivity(SubCategoryActivity subCategoryActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(subCategoryActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(subCategoryActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(subCategoryActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(subCategoryActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(subCategoryActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(subCategoryActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(subCategoryActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(subCategoryActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(subCategoryActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(subCategoryActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(subCategoryActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      SubCategoryActivity_MembersInjector.injectAppImageLoader(subCategoryActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectTipActivity(TipActivity tipActivity) {
      // Transport screens take address utils and preference helper through BaseTransportActivity,
      // not BaseAppCompatActivity, and they get none of the lazy members.
      BaseActivity_MembersInjector.injectLorrorelNavigation(tipActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(tipActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(tipActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseTransportActivity_MembersInjector.injectAddressUtils(tipActivity, singletonCImpl.addressUtilsProvider.get());
      BaseTransportActivity_MembersInjector.injectPreferenceHelper(tipActivity, singletonCImpl.preferenceHelperProvider.get());
      TipActivity_MembersInjector.injectAppImageLoader(tipActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectTokenListActivity(TokenListActivity tokenListActivity) {
      // Only the base members and the image loader. It has no preference helper or address utils.
      BaseActivity_MembersInjector.injectLorrorelNavigation(tokenListActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(tokenListActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(tokenListActivity, singletonCImpl.eventManagerImpProvider.get());
      TokenListActivity_MembersInjector.injectAppImageLoader(tokenListActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectTopUpActivity(TopUpActivity topUpActivity) {
      // Only the base members and the preference helper.
      BaseActivity_MembersInjector.injectLorrorelNavigation(topUpActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(topUpActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(topUpActivity, singletonCImpl.eventManagerImpProvider.get());
      TopUpActivity_MembersInjector.injectPreferenceHelper(topUpActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectTransportAddressSelectionActivity(
        TransportAddressSelectionActivity transportAddressSelectionActivity) {
      // The base and transport members only. This class has no members of its own to set.
      BaseActivity_MembersInjector.injectLorrorelNavigation(transportAddressSelectionActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(transportAddressSelectionActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(transportAddressSelectionActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseTransportActivity_MembersInjector.injectAddressUtils(transportAddressSelectionActivity, singletonCImpl.addressUtilsProvider.get());
      BaseTransportActivity_MembersInjector.injectPreferenceHelper(transportAddressSelectionActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectTripHistoryActivity(TripHistoryActivity tripHistoryActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(tripHistoryActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(tripHistoryActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(tripHistoryActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(tripHistoryActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(tripHistoryActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(tripHistoryActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(tripHistoryActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(tripHistoryActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(tripHistoryActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(tripHistoryActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(tripHistoryActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      TripHistoryActivity_MembersInjector.injectAppImageLoader(tripHistoryActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectTripHistoryDetailActivity(
        TripHistoryDetailActivity tripHistoryDetailActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(tripHistoryDetailActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(tripHistoryDetailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(tripHistoryDetailActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(tripHistoryDetailActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(tripHistoryDetailActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(tripHistoryDetailActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(tripHistoryDetailActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(tripHistoryDetailActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(tripHistoryDetailActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(tripHistoryDetailActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(tripHistoryDetailActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      TripHistoryDetailActivity_MembersInjector.injectAppImageLoader(tripHistoryDetailActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectVoiceActivity(VoiceActivity voiceActivity) {
      // VoiceActivity sets its preference helper and image loader directly, not through an
      // intermediate base.
      BaseActivity_MembersInjector.injectLorrorelNavigation(voiceActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(voiceActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(voiceActivity, singletonCImpl.eventManagerImpProvider.get());
      VoiceActivity_MembersInjector.injectPreferenceHelper(voiceActivity, singletonCImpl.preferenceHelperProvider.get());
      VoiceActivity_MembersInjector.injectAppImageLoader(voiceActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectProductsListActivity(ProductsListActivity productsListActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(productsListActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(productsListActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectEventManager(productsListActivity, singletonCImpl.eventManagerImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(productsListActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(productsListActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(productsListActivity, DoubleCheck.lazy(singletonCImpl.geocodeHelperProvider));
      BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(productsListActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressRepository(productsListActivity, DoubleCheck.lazy(singletonCImpl.addressRepositoryImpProvider));
      BaseAppCompatActivity_MembersInjector.injectAppApi(productsListActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      BaseAppCompatActivity_MembersInjector.injectProductsDao(productsListActivity, DoubleCheck.lazy(singletonCImpl.provideProductsDaoProvider));
      BaseAppCompatActivity_MembersInjector.injectCartUtils(productsListActivity, DoubleCheck.lazy(singletonCImpl.cartUtilsProvider));
      ProductsListActivity_MembersInjector.injectAppImageLoader(productsListActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      // The view builder receives all three enclosing components, so views see singleton,
      // activity-retained and activity bindings. Its parent is this activity component, not the
      // retained one.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A provider bound to one activity component. Its get() always serves the same single binding.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      public final ActivityCImpl activityCImpl;

      public SwitchingProvider(ActivityCImpl activityCImpl) {
        this.activityCImpl = activityCImpl;
      }

      // Provides the FragmentActivity backing this activity component.
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Resolves lazily on each get() from the activity this component holds. It never caches,
        // so the result follows that field.
        return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);
      }
    }
  }

  /**
   * Collects the activity for a new activity component. The parents are fixed at construction, and
   * activity() must be called before build().
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Stays null until activity() is called. build() checks it.
     */
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parents are taken as given. Only the activity is checked for null.
     */
    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      // A null activity is rejected here with NullPointerException, not later inside build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // Throws IllegalStateException if activity() was never called, so a component cannot exist
      // without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build() makes a new component with the activity last set, and calling activity()
      // again replaces the earlier one. One builder can therefore produce components for different
      // activities, but they share the same singleton and retained parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
