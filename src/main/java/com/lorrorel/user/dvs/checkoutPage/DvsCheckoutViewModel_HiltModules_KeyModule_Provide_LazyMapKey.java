/*
 * Holds, as a string, the class name that keys the KeyModule key-set entry. IdentifierNameString
 * lets a shrinker rewrite it when it renames the class.
 */
package com.lorrorel.user.dvs.checkoutPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DvsCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.lorrorel.user.dvs.checkoutPage.DvsCheckoutViewModel";
}
