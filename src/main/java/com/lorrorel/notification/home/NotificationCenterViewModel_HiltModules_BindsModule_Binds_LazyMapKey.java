/*
 * Holds the fully qualified class name, as a string, used as the lazy map key for the binding in
 * BindsModule.
 */
package com.lorrorel.notification.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.notification.home.NotificationCenterViewModel";
}
