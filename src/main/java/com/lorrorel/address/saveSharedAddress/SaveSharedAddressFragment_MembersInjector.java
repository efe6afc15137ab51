/*
 * Fills the injected fields of SaveSharedAddressFragment from two providers. The analytics
 * adapter, declared on BaseFragment, is set through BaseFragment_MembersInjector, and
 * preferenceHelper is assigned directly. injectMembers calls get() on each provider every time it
 * runs, so whether fragments share an instance depends on how each provider is scoped.
 */
package com.lorrorel.address.saveSharedAddress;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SaveSharedAddressFragment_MembersInjector implements MembersInjector<SaveSharedAddressFragment> {
    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public SaveSharedAddressFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.analyticsAdapterProvider = analyticsAdapterProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static MembersInjector<SaveSharedAddressFragment> create(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        return new SaveSharedAddressFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
    }

    /**
     * The base-class field is set first, then the subclass field; the two assignments do not
     * depend on each other.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(SaveSharedAddressFragment saveSharedAddressFragment) {
        BaseFragment_MembersInjector.injectAnalyticsAdapter(saveSharedAddressFragment, this.analyticsAdapterProvider.get());
        injectPreferenceHelper(saveSharedAddressFragment, this.preferenceHelperProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance; the direct assignment needs
     * preferenceHelper to be non-private and visible from this package.
     */
    @InjectedFieldSignature("com.lorrorel.address.saveSharedAddress.SaveSharedAddressFragment.preferenceHelper")
    public static void injectPreferenceHelper(SaveSharedAddressFragment saveSharedAddressFragment, PreferenceHelper preferenceHelper) {
        saveSharedAddressFragment.preferenceHelper = preferenceHelper;
    }
}
