/*
 * Two Hilt modules register OnGoingTripViewModel with Hilt's view model machinery. BindsModule, in
 * the view model component, adds the view model to the view model map under its class key.
 * KeyModule, in the activity-retained component, adds the same class key to the key set, so the
 * class is recognised as a Hilt view model. Both use lazy class keys.
 */
package com.lorrorel.transport.onGoingTrip;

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
    topLevelClass = OnGoingTripViewModel.class
)
public final class OnGoingTripViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnGoingTripViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnGoingTripViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnGoingTripViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean carries no meaning.
      return true;
    }
  }
}
