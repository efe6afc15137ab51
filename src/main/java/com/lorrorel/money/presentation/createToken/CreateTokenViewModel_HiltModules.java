/*
 * Registers CreateTokenViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the view model map of the ViewModelComponent, and KeyModule
 * adds the same class key to the key set of the ActivityRetainedComponent. Both are keyed by
 * LazyClassKey, so entries are matched by class name.
 */
package com.lorrorel.money.presentation.createToken;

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
    topLevelClass = CreateTokenViewModel.class
)
public final class CreateTokenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateTokenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateTokenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true only marks the class as present in the key set; no other value is ever
     * produced.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateTokenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
