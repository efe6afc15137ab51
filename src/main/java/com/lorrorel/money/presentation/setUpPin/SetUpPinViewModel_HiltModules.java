/*
 * Registers SetUpPinViewModel with Hilt through two modules. BindsModule, in the view model
 * component, adds the view model to the class-keyed view model map. KeyModule, in the
 * activity-retained component, adds the same class to the key set.
 */
package com.lorrorel.money.presentation.setUpPin;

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
    topLevelClass = SetUpPinViewModel.class
)
public final class SetUpPinViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SetUpPinViewModel.class)
    public abstract ViewModel binds(SetUpPinViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SetUpPinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registration comes from the key being present in the set; true is just the value stored
      // with it.
      return true;
    }
  }
}
