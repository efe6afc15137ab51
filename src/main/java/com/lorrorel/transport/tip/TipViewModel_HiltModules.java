/*
 * Registers TipViewModel for Hilt's view-model lookup. KeyModule adds its class key to the key set
 * in the activity-retained component. BindsModule maps the same class key to the TipViewModel
 * binding, typed as ViewModel, in the view-model component.
 */
package com.lorrorel.transport.tip;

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
    topLevelClass = TipViewModel.class
)
public final class TipViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TipViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The abstract method needs no body: it tells Dagger to use the TipViewModel binding wherever
     * this map entry is requested.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TipViewModel.class)
    public abstract ViewModel binds(TipViewModel vm);
  }
}
