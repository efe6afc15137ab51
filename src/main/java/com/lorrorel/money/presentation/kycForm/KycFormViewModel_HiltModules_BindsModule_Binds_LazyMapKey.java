/*
 * Holds the fully qualified class name used as the map key for the binding in BindsModule.
 */
package com.lorrorel.money.presentation.kycForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.money.presentation.kycForm.KycFormViewModel";
}
