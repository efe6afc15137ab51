/*
 * Registers ValidateAmountViewModel with the view model lookup through two modules sharing one
 * class key. BindsModule, installed in the view model component, maps the key to the constructed
 * instance. KeyModule, installed in the activity-retained component, puts the same key into a
 * separate key set map with the value true.
 */
package com.lorrorel.money.presentation.validateAmount;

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
  topLevelClass = ValidateAmountViewModel.class
)
public final class ValidateAmountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ValidateAmountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateAmountViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ValidateAmountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters; true is a marker value.
      return true;
    }
  }
}
