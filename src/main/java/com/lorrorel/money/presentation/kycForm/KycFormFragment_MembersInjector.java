/*
 * Fills the KycFormFragment's injected fields from four providers. The analytics adapter belongs
 * to BaseFragment, so injectMembers passes it to that class's injector. The other three fields are
 * set by this class's own static setters. Each injection calls get on every provider once, so what
 * the fragment receives depends on how those providers are bound.
 */
package com.lorrorel.money.presentation.kycForm;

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

@QualifierMetadata
@DaggerGenerated
public final class KycFormFragment_MembersInjector implements MembersInjector<KycFormFragment> {
    /**
     * Supplies the BaseFragment field, which injectMembers hands to BaseFragment_MembersInjector
     * rather than setting it here.
     */
    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;
    public final Provider<AppImageLoader> appImageLoaderProvider;
    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * The parameter order (analytics, image loader, preferences, navigation) differs from the
     * field order, so callers of create must pass providers in this parameter order.
     */
    public KycFormFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<AppImageLoader> appImageLoaderProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider) {
        this.analyticsAdapterProvider = analyticsAdapterProvider;
        this.appImageLoaderProvider = appImageLoaderProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    }

    /**
     * Builds a new injector each time; it holds only the four providers and no per-fragment state.
     */
    public static MembersInjector<KycFormFragment> create(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<AppImageLoader> appImageLoaderProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider) {
        return new KycFormFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, preferenceHelperProvider, lorrorelNavigationProvider);
    }

    /**
     * The signature string names the field this setter writes; it is a plain assignment with no
     * null check.
     */
    @InjectedFieldSignature("com.lorrorel.money.presentation.kycForm.KycFormFragment.appImageLoader")
    public static void injectAppImageLoader(KycFormFragment kycFormFragment, AppImageLoader appImageLoader) {
        kycFormFragment.appImageLoader = appImageLoader;
    }

    @InjectedFieldSignature("com.lorrorel.money.presentation.kycForm.KycFormFragment.lorrorelNavigation")
    public static void injectLorrorelNavigation(KycFormFragment kycFormFragment, LorrorelNavigation lorrorelNavigation) {
        kycFormFragment.lorrorelNavigation = lorrorelNavigation;
    }

    @InjectedFieldSignature("com.lorrorel.money.presentation.kycForm.KycFormFragment.preferenceHelper")
    public static void injectPreferenceHelper(KycFormFragment kycFormFragment, PreferenceHelper preferenceHelper) {
        kycFormFragment.preferenceHelper = preferenceHelper;
    }

    @Override
    public void injectMembers(KycFormFragment kycFormFragment) {
        // The base class field is set first, then the subclass fields, so every field is written
        // before the fragment uses them after attach.
        BaseFragment_MembersInjector.injectAnalyticsAdapter(kycFormFragment, this.analyticsAdapterProvider.get());
        injectAppImageLoader(kycFormFragment, this.appImageLoaderProvider.get());
        injectPreferenceHelper(kycFormFragment, this.preferenceHelperProvider.get());
        injectLorrorelNavigation(kycFormFragment, this.lorrorelNavigationProvider.get());
    }
}
