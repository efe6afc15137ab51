/*
 * Registers LocationSelectionViewModel with Hilt's view-model lookup through two modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set with a
 * boolean marker. BindsModule, in the view-model component, maps the same class key to the view
 * model exposed as a ViewModel.
 */
package com.lorrorel.communication.chat;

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
    topLevelClass = LocationSelectionViewModel.class
)
public final class LocationSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LocationSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean itself carries no further meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the constructed view model under the ViewModel type in the map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocationSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationSelectionViewModel vm);
  }
}
