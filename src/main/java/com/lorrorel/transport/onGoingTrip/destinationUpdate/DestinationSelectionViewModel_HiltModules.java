/*
 * Registers DestinationSelectionViewModel with Hilt in two maps keyed by its class. One entry, in
 * the activity-retained component, only records the class as a key. The other, in the view-model
 * component, binds that class to the view model instance as a ViewModel, and both entries must use
 * the same class key.
 */
package com.lorrorel.transport.onGoingTrip.destinationUpdate;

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
    topLevelClass = DestinationSelectionViewModel.class
)
public final class DestinationSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries information here; the value is the constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(DestinationSelectionViewModel vm);
  }
}
