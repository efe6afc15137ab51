/*
 * Holds the fully qualified class name used as the map key for KeyModule's key-set entry.
 */
package com.lorrorel.money.presentation.kycForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.money.presentation.kycForm.KycFormViewModel";
}
