/*
 * Registers CourierViewModel with Hilt's view model map in two parts, both keyed by the class
 * through LazyClassKey. KeyModule adds an entry to the key set in the activity-retained component,
 * which marks the class as injectable. BindsModule maps the same key to the CourierViewModel
 * instance, typed as a ViewModel, in the view model component.
 */
package com.lorrorel.courier;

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
    topLevelClass = CourierViewModel.class
)
public final class CourierViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CourierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only serves as a marker; the key of the map entry is what registers the class.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CourierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourierViewModel vm);
  }
}
