/*
 * Class name string for the lazy class key of the key-module map entry. It must equal the view
 * model's fully qualified name.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BeneficiarySearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult.BeneficiarySearchResultViewModel";
}
