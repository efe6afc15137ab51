/*
 * Registers ExportTransactionViewModel with Hilt through two modules keyed by the same class.
 * KeyModule adds the class to the key set in the activity-retained component, and BindsModule puts
 * the instance into the ViewModel map of the view-model component, under that same key.
 */
package com.lorrorel.money.presentation.transactionHistory;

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
    topLevelClass = ExportTransactionViewModel.class
)
public final class ExportTransactionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ExportTransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; the presence of the key in the set is what matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ExportTransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExportTransactionViewModel viewModel);
  }
}
