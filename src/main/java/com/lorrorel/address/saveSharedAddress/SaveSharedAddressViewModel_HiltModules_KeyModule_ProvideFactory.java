/*
 * Supplies the Boolean for KeyModule's key-set entry. get() boxes the result of the static
 * provide(), which delegates to KeyModule.provide and so always yields true. The factory holds no
 * state, so create() returns a single shared instance from InstanceHolder, built when that nested
 * class is first used.
 */
package com.lorrorel.address.saveSharedAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SaveSharedAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final SaveSharedAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveSharedAddressViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static SaveSharedAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SaveSharedAddressViewModel_HiltModules.KeyModule.provide();
    }
}
