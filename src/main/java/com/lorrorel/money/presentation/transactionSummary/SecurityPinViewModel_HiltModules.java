/*
 * Registers SecurityPinViewModel with Hilt's view model lookup in two parts: a binding into the
 * ViewModel map of the view-model component, and a key-set entry in the activity-retained
 * component that marks the class as available.
 */
package com.lorrorel.money.presentation.transactionSummary;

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

@OriginatingElement(topLevelClass = SecurityPinViewModel.class)
public final class SecurityPinViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SecurityPinViewModel.class)
    public abstract ViewModel binds(SecurityPinViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SecurityPinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
