/*
 * Registers UpdatePhoneViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. BindsModule, installed in ViewModelComponent, adds the instance to the view model
 * map. KeyModule, installed in ActivityRetainedComponent, marks the class in the key set. Both use
 * LazyClassKey, which keys the entry by class name string.
 */
package com.lorrorel.user.home.account.updatePhone;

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
    topLevelClass = UpdatePhoneViewModel.class
)
public final class UpdatePhoneViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(UpdatePhoneViewModel.class)
    public abstract ViewModel binds(UpdatePhoneViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UpdatePhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
