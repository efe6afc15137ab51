/*
 * Registers CartsViewModel with Hilt's view model lookup through two modules. BindsModule binds it
 * into the ViewModel map of the view model component, and KeyModule adds its class key to the key
 * set of the activity-retained component. Both entries are keyed lazily by class.
 */
package com.lorrorel.user.fragments.carts;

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
    topLevelClass = CartsViewModel.class
)
public final class CartsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @LazyClassKey(CartsViewModel.class)
    @HiltViewModelMap
    @Binds
    @IntoMap
    public abstract ViewModel binds(CartsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(CartsViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters here, and true simply marks the class as a Hilt view
      // model.
      return true;
    }
  }
}
