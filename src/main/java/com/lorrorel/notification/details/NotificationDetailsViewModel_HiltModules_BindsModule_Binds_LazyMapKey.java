/*
 * Holds the view model's fully qualified class name, which serves as the lazy map key for
 * BindsModule's binding.
 */
package com.lorrorel.notification.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.notification.details.NotificationDetailsViewModel";
}
