/*
 * Registers SaveAddressViewModel with Hilt's view-model lookup in two parts keyed by the same
 * class. KeyModule adds an entry to the key set in ActivityRetainedComponent, marking the class as
 * a Hilt view model, and BindsModule maps that class to the instance bound in ViewModelComponent.
 */
package com.lorrorel.address.saveAddress;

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
        topLevelClass = SaveAddressViewModel.class
)
public final class SaveAddressViewModel_HiltModules {
    @dagger.Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        /**
         * The value true carries no data; only the presence of the class key in the set matters.
         */
        @Provides
        @IntoMap
        @LazyClassKey(SaveAddressViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(SaveAddressViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SaveAddressViewModel vm);
    }
}
