/*
 * Registers SaveSharedAddressViewModel with Hilt's ViewModel lookup in two halves. BindsModule
 * puts the instance into the ViewModel map in ViewModelComponent. KeyModule adds the class to the
 * key set in ActivityRetainedComponent. Both halves use the same lazy class key.
 */
package com.lorrorel.address.saveSharedAddress;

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

@OriginatingElement(topLevelClass = SaveSharedAddressViewModel.class)
public final class SaveSharedAddressViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {

        // Binds rather than provides, so the map entry reuses the instance the ViewModel factory
        // builds.
        @LazyClassKey(SaveSharedAddressViewModel.class)
        @Binds
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(SaveSharedAddressViewModel saveSharedAddressViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {

        // The constant true only fills the map slot; the key entry is what marks the class as
        // registered.
        @Provides
        @IntoMap
        @LazyClassKey(SaveSharedAddressViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
