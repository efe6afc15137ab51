/*
 * Injects the fields of MoneyHomeOfflineFragment from four providers. Each injectMembers call asks
 * each provider once and assigns the values in a fixed order. The analytics adapter goes through
 * the base fragment's injector, then the preference helper, image loader and navigation are set
 * through the static setters below. Those setters write package-visible fields directly, so they
 * can also be called on their own with any value.
 */
package com.lorrorel.money.presentation.offline.home;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoneyHomeOfflineFragment_MembersInjector implements MembersInjector<MoneyHomeOfflineFragment> {
    public final Provider<AppImageLoader> appImageLoaderProvider;
    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;
    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * The parameter order (analytics, preferences, image loader, navigation) differs from the
     * field declaration order, so callers must pass providers in this constructor order.
     */
    public MoneyHomeOfflineFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> provider, Provider<PreferenceHelper> provider2, Provider<AppImageLoader> provider3, Provider<LorrorelNavigation> provider4) {
        this.analyticsAdapterProvider = provider;
        this.preferenceHelperProvider = provider2;
        this.appImageLoaderProvider = provider3;
        this.lorrorelNavigationProvider = provider4;
    }

    /**
     * Static factory with the same argument order as the constructor; it does no caching, so each
     * call returns a new injector.
     */
    public static MembersInjector<MoneyHomeOfflineFragment> create(Provider<FirebaseAnalyticsAdapter> provider, Provider<PreferenceHelper> provider2, Provider<AppImageLoader> provider3, Provider<LorrorelNavigation> provider4) {
        return new MoneyHomeOfflineFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(MoneyHomeOfflineFragment instance) {
        // The analytics field is declared on BaseFragment, so its setter comes from the base
        // class's injector rather than being defined here.
        BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, this.analyticsAdapterProvider.get());
        injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
        injectAppImageLoader(instance, this.appImageLoaderProvider.get());
        injectLorrorelNavigation(instance, this.lorrorelNavigationProvider.get());
    }

    /**
     * The annotation names the qualified field this setter writes, so it must stay in step with
     * the field's name.
     */
    @InjectedFieldSignature("com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineFragment.preferenceHelper")
    public static void injectPreferenceHelper(MoneyHomeOfflineFragment instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    @InjectedFieldSignature("com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineFragment.appImageLoader")
    public static void injectAppImageLoader(MoneyHomeOfflineFragment instance, AppImageLoader appImageLoader) {
        instance.appImageLoader = appImageLoader;
    }

    @InjectedFieldSignature("com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineFragment.lorrorelNavigation")
    public static void injectLorrorelNavigation(MoneyHomeOfflineFragment instance, LorrorelNavigation lorrorelNavigation) {
        instance.lorrorelNavigation = lorrorelNavigation;
    }
}
