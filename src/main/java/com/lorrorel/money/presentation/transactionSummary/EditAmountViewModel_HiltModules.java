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

/**
 * Hilt modules that register EditAmountViewModel.
 */
@OriginatingElement(
    topLevelClass = EditAmountViewModel.class
)
public final class EditAmountViewModel_HiltModules {
  /**
   * Adds the view model's key to the set of Hilt view model keys.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true and means nothing by itself. The class key marks
     * EditAmountViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditAmountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the view model into the Hilt view model map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts EditAmountViewModel into the view model map under its class key, so a lookup by that
     * class returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditAmountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditAmountViewModel viewmodel);
  }
}
