/*
 * Registers ChoosePaymentModeViewModel with Hilt's ViewModel support through two modules keyed by
 * the same class. One module binds the instance into the ViewModel map, and the other marks the
 * key as present.
 */
package com.lorrorel.payment.choosePaymentMode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChoosePaymentModeViewModel.class
)
public final class ChoosePaymentModeViewModel_HiltModules {
  /**
   * Installed in the ViewModel component, it binds the concrete view model as a ViewModel map
   * entry, so Hilt's factory can build it when asked for this class.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChoosePaymentModeViewModel.class)
    @SuppressWarnings("unused")
    public abstract ViewModel binds(ChoosePaymentModeViewModel vm);
  }

  /**
   * Installed in the activity-retained component; the constant true only records that the key
   * exists, so the key set can be checked without building the view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChoosePaymentModeViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static boolean provide() {
      return true;
    }
  }
}
