/*
 * Registers GowinProductsViewModel with Hilt's view model lookup through two map entries keyed by
 * the class. BindsModule, in the view model component, maps the class to the instance as a
 * ViewModel. KeyModule, in the activity-retained component, adds the class to the key set with the
 * value true.
 */
package com.lorrorel.gowin.products;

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
    topLevelClass = GowinProductsViewModel.class
)
public final class GowinProductsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GowinProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GowinProductsViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GowinProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
