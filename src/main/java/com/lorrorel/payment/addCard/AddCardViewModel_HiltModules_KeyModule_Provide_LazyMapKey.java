/*
 * Holds the fully qualified view-model class name used as KeyModule's lazy map key, matching
 * BindsModule's key.
 */
package com.lorrorel.payment.addCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.payment.addCard.AddCardViewModel";
}
