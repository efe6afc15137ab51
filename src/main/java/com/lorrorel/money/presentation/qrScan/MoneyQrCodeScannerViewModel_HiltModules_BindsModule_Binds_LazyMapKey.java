/*
 * Holds the fully qualified ViewModel class name that serves as the string form of the lazy class
 * key for the BindsModule map entry.
 */
package com.lorrorel.money.presentation.qrScan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoneyQrCodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerViewModel";
}
