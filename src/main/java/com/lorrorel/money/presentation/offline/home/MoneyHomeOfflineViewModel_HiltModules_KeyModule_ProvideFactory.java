/*
 * Factory for the key-set entry: get boxes the module's constant true as a Boolean. create returns
 * one shared instance held in a nested holder class, which is loaded and built the first time
 * create runs.
 */
package com.lorrorel.money.presentation.offline.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MoneyHomeOfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final MoneyHomeOfflineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyHomeOfflineViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static MoneyHomeOfflineViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    // Delegates to KeyModule.provide so the factory and the module always return the same value.
    public static boolean provide() {
        return MoneyHomeOfflineViewModel_HiltModules.KeyModule.provide();
    }
}
