/*
 * Holds the binds module's lazy map key as a fully qualified class name string rather than a class
 * reference.
 */
package com.lorrorel.notification.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.notification.settings.NotificationSettingsViewModel";
}
