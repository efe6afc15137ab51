/*
 * Supplies KeyModule's boolean marker to Dagger as a Factory: get() and the static provide() both
 * delegate to KeyModule.provide(), which returns true. create() returns one shared instance kept
 * in a nested holder class.
 */
package com.lorrorel.notification.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return NotificationCenterViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder is loaded on its first access, so the single instance is created lazily, on the
     * first create() call, by JVM class initialization.
     */
    public static final class InstanceHolder {
        public static final NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
