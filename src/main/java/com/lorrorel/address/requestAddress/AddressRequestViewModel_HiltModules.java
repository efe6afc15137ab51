/*
 * Registers AddressRequestViewModel with Hilt's view model lookup in two places. BindsModule puts
 * the view model into a map keyed by its class inside ViewModelComponent, where instances are
 * built; KeyModule puts a true value under the same key into the key set held in
 * ActivityRetainedComponent, which lets the class be recognized as injectable without building it.
 */
package com.lorrorel.address.requestAddress;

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
    topLevelClass = AddressRequestViewModel.class
)
public final class AddressRequestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddressRequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressRequestViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddressRequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
