/*
 * Holds the two Hilt modules that make BeneficiaryViewModel available through Hilt's view model
 * factory. The key module marks the class as a Hilt view model for the activity-retained scope.
 * The binds module maps the same class key to the view model in the view model component. Both use
 * the same lazy class key.
 */
package com.lorrorel.money.presentation.beneficiary;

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
    topLevelClass = BeneficiaryViewModel.class
)
public final class BeneficiaryViewModel_HiltModules {

  // Registers BeneficiaryViewModel in the Hilt view model key set.
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map value is always true and carries no data; only the presence of the key entry in the
     * key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BeneficiaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() { return true; }
  }

    // Binds BeneficiaryViewModel into the Hilt view model map.
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Exposes the injected BeneficiaryViewModel as a plain ViewModel under its class key, so
         * the map lookup returns the right instance.
         */
        @Binds
        @IntoMap
        @LazyClassKey(BeneficiaryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BeneficiaryViewModel viewModel);
    }
}
