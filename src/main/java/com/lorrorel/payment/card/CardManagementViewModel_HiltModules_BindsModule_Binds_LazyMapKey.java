/*
 * Holds the fully qualified view-model class name that serves as BindsModule's lazy map key.
 */
package com.lorrorel.payment.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CardManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.payment.card.CardManagementViewModel";
}
