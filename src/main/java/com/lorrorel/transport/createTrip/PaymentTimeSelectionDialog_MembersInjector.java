/*
 * Fills the injected fields of a PaymentTimeSelectionDialog. create wraps a PreferenceHelper
 * provider, injectMembers asks that provider for a value on each call, and it hands the value to
 * the static injectPreferenceHelper, which assigns the dialog's preferenceHelper field directly.
 */
package com.lorrorel.transport.createTrip;

import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentTimeSelectionDialog_MembersInjector implements MembersInjector<PaymentTimeSelectionDialog> {
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public PaymentTimeSelectionDialog_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static MembersInjector<PaymentTimeSelectionDialog> create(Provider<PreferenceHelper> preferenceHelperProvider) {
        return new PaymentTimeSelectionDialog_MembersInjector(preferenceHelperProvider);
    }

    @Override
    public void injectMembers(PaymentTimeSelectionDialog instance) {
        // The provider is queried once for each injected instance.
        injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
    }

    @InjectedFieldSignature("com.lorrorel.transport.createTrip.PaymentTimeSelectionDialog.preferenceHelper")
    public static void injectPreferenceHelper(PaymentTimeSelectionDialog instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
