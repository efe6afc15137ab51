/*
 * Registers MoneyQrCodeScannerViewModel with Hilt's ViewModel lookup in two parts. BindsModule
 * puts the ViewModel into the map in the ViewModel component, and KeyModule adds its class key to
 * the key set in the activity-retained component.
 */
package com.lorrorel.money.presentation.qrScan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MoneyQrCodeScannerViewModel.class
)
public final class MoneyQrCodeScannerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoneyQrCodeScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoneyQrCodeScannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoneyQrCodeScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what counts is that the class key is present in the key set.
      return true;
    }
  }
}
