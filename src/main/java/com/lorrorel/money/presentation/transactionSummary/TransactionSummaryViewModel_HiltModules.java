/*
 * Registers TransactionSummaryViewModel with Hilt's view model support through two modules.
 * BindsModule, in the view model component, adds the class to the qualified map of ViewModel
 * bindings keyed lazily by class name; KeyModule, in the activity-retained component, adds a true
 * entry to the matching key set so the class is recognised as one Hilt can create.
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

@OriginatingElement(
    topLevelClass = TransactionSummaryViewModel.class
)
public final class TransactionSummaryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TransactionSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionSummaryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TransactionSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
