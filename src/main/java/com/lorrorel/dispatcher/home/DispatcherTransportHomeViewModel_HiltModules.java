/*
 * Registers DispatcherTransportHomeViewModel with Hilt's view model map in two halves. KeyModule,
 * in ActivityRetainedComponent, adds the class key to the key set. BindsModule, in
 * ViewModelComponent, maps the same class key to the concrete view model exposed as a ViewModel.
 */
package com.lorrorel.dispatcher.home;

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
    topLevelClass = DispatcherTransportHomeViewModel.class
)
public final class DispatcherTransportHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DispatcherTransportHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant entry; the class key it is stored under is what the key set records.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DispatcherTransportHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DispatcherTransportHomeViewModel vm);
  }
}
