/*
 * Registers the validation view model with Hilt through two maps keyed by its class. One is a key
 * set installed in the activity-retained component, and the other is a ViewModel binding in the
 * view-model component.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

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
    topLevelClass = WithdrawalRequestValidationViewModel.class
)
public final class WithdrawalRequestValidationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WithdrawalRequestValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel under its class key, so lookups by that key
     * find it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WithdrawalRequestValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawalRequestValidationViewModel vm);
  }
}
