/*
 * Supplies the boolean key-set marker from KeyModule as a Dagger Factory. It holds no state, so
 * create() returns one shared instance from InstanceHolder.
 */
package com.lorrorel.money.presentation.qrScan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoneyQrCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoneyQrCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on first access, so the single instance is created lazily and
    // published safely by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide(), which returns true.
    return MoneyQrCodeScannerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoneyQrCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyQrCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
