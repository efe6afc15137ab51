/*
 * Registers KioskViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the view-model component, puts the instance into a ViewModel map keyed lazily by
 * its class. KeyModule, installed in the activity-retained component, adds the same class key with
 * the value true to the key set.
 */
package com.lorrorel.money.presentation.kiosk;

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
    topLevelClass = KioskViewModel.class
)
public final class KioskViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KioskViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KioskViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KioskViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant, so this entry differs from others in the key set only by its class key.
      return true;
    }
  }
}
