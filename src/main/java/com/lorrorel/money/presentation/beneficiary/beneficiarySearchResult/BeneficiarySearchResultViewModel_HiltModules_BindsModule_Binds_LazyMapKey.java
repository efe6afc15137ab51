/*
 * Class name string for the lazy class key of the binds map entry. It must equal the view model's
 * fully qualified name for the lookup to match.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BeneficiarySearchResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult.BeneficiarySearchResultViewModel";
}
