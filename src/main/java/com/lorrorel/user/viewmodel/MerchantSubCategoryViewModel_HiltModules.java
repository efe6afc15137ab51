/*
 * Registers MerchantSubCategoryViewModel with Hilt's view model map through two modules that share
 * one class key. KeyModule, in the activity-retained component, adds a marker under that key.
 * BindsModule, in the view model component, binds the view model itself as a ViewModel under the
 * same key.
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
    topLevelClass = MerchantSubCategoryViewModel.class
)
public final class MerchantSubCategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MerchantSubCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry acts as a marker under the class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MerchantSubCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantSubCategoryViewModel vm);
  }
}
