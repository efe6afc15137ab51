/*
 * Registers ChangePinViewModel with Hilt's view model support through two modules. BindsModule,
 * installed in the view model component, puts the instance into the view model map, keyed by its
 * class. KeyModule, installed in the activity retained component, adds the same class key with the
 * value true to the key set, and that entry marks the class as a Hilt view model.
 */
package com.lorrorel.user.home.changePin;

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
    topLevelClass = ChangePinViewModel.class
)
public final class ChangePinViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChangePinViewModel.class)
    public abstract ViewModel binds(ChangePinViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChangePinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
