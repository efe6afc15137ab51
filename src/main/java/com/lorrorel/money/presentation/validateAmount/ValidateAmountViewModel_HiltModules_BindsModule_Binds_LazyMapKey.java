/*
 * Holds the view model's fully qualified class name as the string form of the lazy class key used
 * by the binds entry.
 */
package com.lorrorel.money.presentation.validateAmount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ValidateAmountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.money.presentation.validateAmount.ValidateAmountViewModel";
}
