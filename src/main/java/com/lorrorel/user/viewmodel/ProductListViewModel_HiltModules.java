/*
 * Registers ProductListViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, maps the class key to the view model binding. KeyModule, in the
 * ActivityRetainedComponent, only places that same key in a key set, marking the class as a Hilt
 * view model without constructing it.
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
    topLevelClass = ProductListViewModel.class
)
public final class ProductListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true and unused; only the key's presence counts.
      return true;
    }
  }
}
