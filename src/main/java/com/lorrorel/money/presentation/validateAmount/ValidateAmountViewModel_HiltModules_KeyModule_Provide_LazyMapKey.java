/*
 * Same class name string as the binds-side key, used for the key set entry so both maps refer to
 * the same view model class.
 */
package com.lorrorel.money.presentation.validateAmount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ValidateAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.money.presentation.validateAmount.ValidateAmountViewModel";
}
