/*
 * Registers TripHistoryDetailsViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the view model component, puts the instance into the ViewModel map under its class
 * key. KeyModule, installed in the activity-retained component, adds the same class key to the key
 * set that marks the view model as available.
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
    topLevelClass = TripHistoryDetailsViewModel.class
)
public final class TripHistoryDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding the concrete type to ViewModel lets the map hold it under the common supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TripHistoryDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripHistoryDetailsViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TripHistoryDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set records the class key; the returned value is a constant and carries no choice.
      return true;
    }
  }
}
