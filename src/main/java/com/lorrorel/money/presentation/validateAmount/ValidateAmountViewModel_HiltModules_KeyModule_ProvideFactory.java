/*
 * Supplies the key set marker from KeyModule as a Factory of Boolean. The factory holds no state,
 * so create() returns one shared instance from the holder class, and get() and provide() both end
 * in KeyModule.provide.
 */
package com.lorrorel.money.presentation.validateAmount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidateAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ValidateAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ValidateAmountViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE on first access to this class, and class
     * initialization guarantees it is created once even across threads.
     */
    public static final class InstanceHolder {
        public static final ValidateAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateAmountViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
