/*
 * Holds the lazy class key name used by the binds module's map entry.
 */
package com.lorrorel.money.presentation.beneficiary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BeneficiaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal BeneficiaryViewModel's fully qualified class name exactly, or the key will not
   * match.
   */
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.beneficiary.BeneficiaryViewModel";
}
