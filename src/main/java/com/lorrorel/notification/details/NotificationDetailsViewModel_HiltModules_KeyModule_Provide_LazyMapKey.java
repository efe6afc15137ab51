/*
 * Holds the same qualified view model class name, here as the lazy map key for KeyModule's key-set
 * entry, matching BindsModule's key.
 */
package com.lorrorel.notification.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.notification.details.NotificationDetailsViewModel";
}
