/*
 * Registers the order details view model with Hilt through two modules. KeyModule, installed in
 * the activity-retained component, adds an entry to the view model key set, keyed lazily by the
 * view model class. BindsModule, installed in the view model component, binds the concrete view
 * model as a ViewModel in the view model map under the same key.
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
    topLevelClass = OrderDetailsViewModel.class
)
public final class OrderDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OrderDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OrderDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }
}
