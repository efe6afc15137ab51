/*
 * Registers DPSoldOrRedeemDetailScreenModel with Hilt's view model lookup through two map bindings
 * keyed by the same class.
 */
package com.lorrorel.user.fragments.digitalOrders.details;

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
    topLevelClass = DPSoldOrRedeemDetailScreenModel.class
)
public final class DPSoldOrRedeemDetailScreenModel_HiltModules {
  /**
   * Adds the class to the key set in the activity-retained component; the boolean value true only
   * marks membership.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DPSoldOrRedeemDetailScreenModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the view model as a ViewModel in the view model component's map, so a lookup by its
   * class key returns an instance built from its Dagger binding.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DPSoldOrRedeemDetailScreenModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DPSoldOrRedeemDetailScreenModel viewModel);
  }
}
