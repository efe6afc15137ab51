/*
 * Holds the key module's lazy map key as a class name string, matching the binds module's key.
 */
package com.lorrorel.notification.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.notification.settings.NotificationSettingsViewModel";
}
