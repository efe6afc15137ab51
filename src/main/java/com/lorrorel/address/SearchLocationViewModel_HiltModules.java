/*
 * Registers SearchLocationViewModel with Hilt's view model maps through two modules. KeyModule is
 * installed in the activity-retained component and adds the class to the key set with a true
 * marker value. BindsModule is installed in the view model component and binds the concrete view
 * model as a ViewModel under the same class key.
 */
package com.lorrorel.address;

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
    topLevelClass = SearchLocationViewModel.class
)
public final class SearchLocationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchLocationViewModel vm);
  }
}
