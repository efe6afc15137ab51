/*
 * Holds the class name of VoiceViewModel as a string key for KeyModule's lazy class-keyed map
 * entry.
 */
package com.lorrorel.communication.call;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.communication.call.VoiceViewModel";
}
