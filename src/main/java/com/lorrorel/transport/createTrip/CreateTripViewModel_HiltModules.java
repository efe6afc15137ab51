/*
 * Registers CreateTripViewModel with Hilt's view-model support through two modules keyed by the
 * view model's class. KeyModule, in the activity-retained component, adds the class to the key set
 * that marks it as a Hilt view model. BindsModule, in the view-model component, binds that class
 * to its ViewModel instance in the map that Hilt's factory reads.
 */
package com.lorrorel.transport.createTrip;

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
    topLevelClass = CreateTripViewModel.class
)
public final class CreateTripViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateTripViewModel.class)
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
    @LazyClassKey(CreateTripViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateTripViewModel viewModel);
  }
}
