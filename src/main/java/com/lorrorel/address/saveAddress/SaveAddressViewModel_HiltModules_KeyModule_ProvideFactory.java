/*
 * Serves KeyModule's key-set entry as a Factory: get boxes the result of KeyModule.provide, which
 * is always true. The factory keeps no state, so create always returns the one shared instance.
 */
package com.lorrorel.address.saveAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SaveAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static SaveAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SaveAddressViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * The holder defers building INSTANCE until create first touches it, and Java class
     * initialization makes that happen exactly once.
     */
    public static final class InstanceHolder {
        public static final SaveAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveAddressViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
