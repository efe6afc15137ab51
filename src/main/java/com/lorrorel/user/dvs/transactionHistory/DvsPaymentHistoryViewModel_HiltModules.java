/*
 * Registers DvsPaymentHistoryViewModel for lookup in two parts. BindsModule puts the view model
 * into a ViewModel map in the view model component, keyed by its class. KeyModule records the same
 * class key in the activity-retained component, marking the class as available.
 */
package com.lorrorel.user.dvs.transactionHistory;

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
    topLevelClass = DvsPaymentHistoryViewModel.class
)
public final class DvsPaymentHistoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DvsPaymentHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DvsPaymentHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DvsPaymentHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the value is always true.
      return true;
    }
  }
}
