/*
 * Sets the two injected fields of a SaveAddressFragment from providers held since construction:
 * the analytics adapter declared on the base fragment and the fragment's own preferenceHelper.
 * Each injectMembers call asks both providers again, so every call gets whatever they return at
 * that time.
 */
package com.lorrorel.address.saveAddress;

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
public final class SaveAddressFragment_MembersInjector implements MembersInjector<SaveAddressFragment> {
    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public SaveAddressFragment_MembersInjector(
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        this.analyticsAdapterProvider = analyticsAdapterProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static MembersInjector<SaveAddressFragment> create(
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        return new SaveAddressFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
    }

    /**
     * Static so that a component can set this single field directly; the value is written without
     * any null check.
     */
    @InjectedFieldSignature("com.lorrorel.address.saveAddress.SaveAddressFragment.preferenceHelper")
    public static void injectPreferenceHelper(SaveAddressFragment instance,
            PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    @Override
    public void injectMembers(SaveAddressFragment instance) {
        // The base fragment's field is set first through its own injector, then this class's
        // field, so base state is in place before the subclass field.
        BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
        injectPreferenceHelper(instance, preferenceHelperProvider.get());
    }
}
