/*
 * Registers EcommerceSearchViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModel component, puts the concrete view model into the ViewModel map under
 * its class-name key. KeyModule, installed in the activity-retained component, adds the same key
 * to the key set with the value true, so the class is listed as a Hilt view model.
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
    topLevelClass = EcommerceSearchViewModel.class
)
public final class EcommerceSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction step; the map entry is served by the view model's own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EcommerceSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EcommerceSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of the key matters here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EcommerceSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
