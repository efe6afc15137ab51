/*
 * Registers CourierConfirmTripViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the view model component, adds the instance to the map of view models keyed by
 * class. KeyModule, installed in the activity-retained component, adds the class to the key set
 * that marks it as available.
 */
package com.lorrorel.courier.courierConfirmTrip;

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
    topLevelClass = CourierConfirmTripViewModel.class
)
public final class CourierConfirmTripViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CourierConfirmTripViewModel.class)
    public abstract ViewModel binds(CourierConfirmTripViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CourierConfirmTripViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the class key is what matters.
      return true;
    }
  }
}
