/*
 * Registers DvsProductsViewModel for Hilt's ViewModel lookup in two halves keyed by the same
 * class. BindsModule, installed in ViewModelComponent, puts the model into the ViewModel map.
 * KeyModule, installed in ActivityRetainedComponent, adds the class key with the value true to the
 * key-set map.
 */
package com.lorrorel.user.dvs.products;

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
        topLevelClass = DvsProductsViewModel.class
)
public final class DvsProductsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
          ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
            DvsProductsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(DvsProductsViewModel input);
  }

  @dagger.Module
  @InstallIn(
          ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
            DvsProductsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present; the key carries the information.
      return true;
    }
  }
}
