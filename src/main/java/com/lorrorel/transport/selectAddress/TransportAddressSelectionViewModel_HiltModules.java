/*
 * Registers TransportAddressSelectionViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the view-model component, puts the view model into a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key with the
 * value true to the key set that marks which view models can be injected. Both entries use the
 * same key.
 */
package com.lorrorel.transport.selectAddress;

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
    topLevelClass = TransportAddressSelectionViewModel.class
)
public final class TransportAddressSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "rawtypes",
      "SpacingBetweenAnnotations"
  })
  public abstract static class BindsModule {
    // Exposes the concrete view model as a ViewModel under a key held as a class name. The map
    // entry then needs no class reference until it is looked up.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TransportAddressSelectionViewModel.class)
    public abstract ViewModel binds(TransportAddressSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "rawtypes",
      "SpacingBetweenAnnotations"
  })
  public static final class KeyModule {
    // The value true only marks that the key is present; lookups use the key.
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TransportAddressSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
