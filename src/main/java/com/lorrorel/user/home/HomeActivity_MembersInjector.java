/*
 * Fills the injectable fields of a HomeActivity from twelve providers. injectMembers first sets
 * the BaseActivity fields, then the BaseAppCompatActivity fields, then HomeActivity's own image
 * loader. Six dependencies are fetched at once. The other six are wrapped in DoubleCheck.lazy, so
 * they are only obtained when the activity first asks for them.
 */
package com.lorrorel.user.home;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.user.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.di.AppApiInterface;
import com.lorrorel.user.models.CartUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

    public final Provider<EventManager> eventManagerProvider;

    public final Provider<AddressUtils> addressUtilsProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<GeocodeHelper> geocodeHelperProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<AppApiInterface> appApiProvider;

    public final Provider<ProductsDao> productsDaoProvider;

    public final Provider<CartUtils> cartUtilsProvider;

    public final Provider<AppImageLoader> appImageLoaderProvider;

    /**
     * Each provider is stored as given and used again on every injectMembers call. The argument
     * order must match the fields' order in create.
     */
    public HomeActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider, Provider<SessionManager> sessionManagerProvider, Provider<GeocodeHelper> geocodeHelperProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider, Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
        this.lorrorelNavigationProvider = lorrorelNavigationProvider;
        this.analyticsAdapterProvider = analyticsAdapterProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.addressUtilsProvider = addressUtilsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.geocodeHelperProvider = geocodeHelperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.appApiProvider = appApiProvider;
        this.productsDaoProvider = productsDaoProvider;
        this.cartUtilsProvider = cartUtilsProvider;
        this.appImageLoaderProvider = appImageLoaderProvider;
    }

    /**
     * Static factory with the same parameters and order as the constructor.
     */
    public static MembersInjector<HomeActivity> create(Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider, Provider<SessionManager> sessionManagerProvider, Provider<GeocodeHelper> geocodeHelperProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<AppApiInterface> appApiProvider, Provider<ProductsDao> productsDaoProvider, Provider<CartUtils> cartUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
        return new HomeActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, sessionManagerProvider, geocodeHelperProvider, preferenceHelperProvider, addressRepositoryProvider, appApiProvider, productsDaoProvider, cartUtilsProvider, appImageLoaderProvider);
    }

    /**
     * Each call asks the providers again. Whether the activity receives shared or fresh instances
     * therefore depends on how each provider is scoped.
     */
    @Override
    public void injectMembers(HomeActivity instance) {
        // Superclass fields come first, in hierarchy order: BaseActivity, then
        // BaseAppCompatActivity, then the fields declared on HomeActivity.
        BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
        BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
        BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
        // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches the
        // result. Session manager, geocode helper, address repository, API, DAO and cart utils are
        // therefore not built during injection.
        BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
        BaseAppCompatActivity_MembersInjector.injectGeocodeHelper(instance, DoubleCheck.lazy(geocodeHelperProvider));
        // Unlike its neighbours, the preference helper is resolved immediately instead of behind a
        // Lazy.
        BaseAppCompatActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        BaseAppCompatActivity_MembersInjector.injectAddressRepository(instance, DoubleCheck.lazy(addressRepositoryProvider));
        BaseAppCompatActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
        BaseAppCompatActivity_MembersInjector.injectProductsDao(instance, DoubleCheck.lazy(productsDaoProvider));
        BaseAppCompatActivity_MembersInjector.injectCartUtils(instance, DoubleCheck.lazy(cartUtilsProvider));
        injectAppImageLoader(instance, appImageLoaderProvider.get());
    }

    /**
     * The annotation records the target field. The assignment is direct, so
     * HomeActivity.appImageLoader must be visible from this package.
     */
    @InjectedFieldSignature("com.lorrorel.user.home.HomeActivity.appImageLoader")
    public static void injectAppImageLoader(HomeActivity instance, AppImageLoader appImageLoader) {
        instance.appImageLoader = appImageLoader;
    }
}
