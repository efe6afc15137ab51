/*
 * Supplies the KeyModule's Boolean entry through one shared factory. create returns a single
 * lazily held instance. get delegates to KeyModule.provide, which always yields true.
 */
package com.lorrorel.money.presentation.paymentReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class PaymentReferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static PaymentReferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PaymentReferenceViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return provide();
    }

    // The nested holder defers building INSTANCE until create first touches it, and relies on
    // class initialisation to make that one-time creation thread-safe.
    public static final class InstanceHolder {
        public static final PaymentReferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentReferenceViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
