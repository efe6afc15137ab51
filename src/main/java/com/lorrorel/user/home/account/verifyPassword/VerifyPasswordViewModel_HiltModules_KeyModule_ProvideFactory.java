/*
 * Factory for the KeyModule marker binding. It holds no state, so create() returns one shared
 * instance, and get() boxes the value from KeyModule.provide().
 */
package com.lorrorel.user.home.account.verifyPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VerifyPasswordViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Boxes the primitive result to satisfy Factory<Boolean>.
     */
    public Boolean get() {
        return provide();
    }

    /**
     * The nested holder class makes the JVM build INSTANCE on first use of create(), without
     * explicit locking.
     */
    public static final class InstanceHolder {
        public static final VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
