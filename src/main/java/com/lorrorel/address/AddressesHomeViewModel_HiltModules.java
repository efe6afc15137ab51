/*
 * Registers AddressesHomeViewModel with Hilt's view-model lookup in two halves. KeyModule puts its
 * class key into the key set at activity-retained scope, which marks it as an injectable view
 * model. BindsModule maps the same key to the concrete instance inside the view-model component.
 */
package com.lorrorel.address;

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
    topLevelClass = AddressesHomeViewModel.class
)
public final class AddressesHomeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddressesHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is not used; only the presence of the key in the set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddressesHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressesHomeViewModel vm);
  }
}
