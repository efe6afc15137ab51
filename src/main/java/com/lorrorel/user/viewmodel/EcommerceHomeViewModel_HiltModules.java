/*
 * Registers EcommerceHomeViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * the view model component, puts the instance into the ViewModel map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set.
 */
package com.lorrorel.user.viewmodel;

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
    topLevelClass = EcommerceHomeViewModel.class
)
public final class EcommerceHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EcommerceHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EcommerceHomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EcommerceHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the key that this map entry carries is what records the class.
      return true;
    }
  }
}
