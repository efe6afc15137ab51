/*
 * Registers DigitalOrdersViewModel with Hilt's view-model lookup in two parts. KeyModule adds its
 * class key to the known-key set in the activity-retained component. BindsModule maps the same key
 * to the instance built in the view-model component.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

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
    topLevelClass = DigitalOrdersViewModel.class
)
public final class DigitalOrdersViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DigitalOrdersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is only a marker; what counts is that this class key is present in the
      // key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DigitalOrdersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalOrdersViewModel viewModel);
  }
}
