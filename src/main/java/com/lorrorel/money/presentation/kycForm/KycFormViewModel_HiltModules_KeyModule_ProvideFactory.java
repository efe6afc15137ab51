/*
 * Dagger factory for KeyModule.provide, which supplies the boxed true value stored under the
 * KycFormViewModel key in Hilt's view-model key set.
 */
package com.lorrorel.money.presentation.kycForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class defers creating the single shared factory until create is first called.
     */
    public static final class InstanceHolder {
        public static final KycFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycFormViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static KycFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return KycFormViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive so the value fits Factory<Boolean>; every call yields TRUE.
        return Boolean.valueOf(provide());
    }
}
