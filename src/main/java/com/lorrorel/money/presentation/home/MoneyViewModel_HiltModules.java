/*
 * Registers MoneyViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * the ViewModelComponent, puts the instance into a map keyed by the class. KeyModule, installed in
 * the ActivityRetainedComponent, adds the same class key to a key set with a true value, so the
 * class is known as injectable before any instance exists.
 */
package com.lorrorel.money.presentation.home;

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
    topLevelClass = MoneyViewModel.class
)
public final class MoneyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoneyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoneyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoneyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry records that the class key exists, and the boolean is a fixed marker.
      return true;
    }
  }
}
