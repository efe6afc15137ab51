/*
 * Hilt modules that register BeneficiarySearchResultViewModel. One module adds its class to the
 * set of view model keys Hilt recognises, and the other binds the concrete instance into the view
 * model map keyed by the same class.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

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
    topLevelClass = BeneficiarySearchResultViewModel.class
)
public final class BeneficiarySearchResultViewModel_HiltModules {
  /**
   * This module is installed in the activity-retained component. Its map entry only marks that the
   * class is a Hilt view model, and the boolean value carries no other meaning.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BeneficiarySearchResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BeneficiarySearchResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BeneficiarySearchResultViewModel vm);
  }
}
