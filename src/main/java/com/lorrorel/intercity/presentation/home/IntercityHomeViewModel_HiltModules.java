/*
 * Registers IntercityHomeViewModel with Hilt's view model support through two modules. One binds
 * the instance into the view model map inside the view model component. The other adds its class
 * key to the key set in the activity-retained component.
 */
package com.lorrorel.intercity.presentation.home;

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
    topLevelClass = IntercityHomeViewModel.class
)
@SuppressWarnings("deprecation")
public final class IntercityHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The map key is the class name, held lazily, and the value is the constructed view model
     * upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IntercityHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntercityHomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IntercityHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true, whose entry marks the class key as present in the key set.
      return true;
    }
  }
}
