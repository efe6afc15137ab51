/*
 * Registers KycFormViewModel with Hilt's view-model lookup through two modules. BindsModule adds
 * the class to the view-model map in the view-model component. KeyModule adds the same class key
 * to a key set in the activity-retained component. The key set records which classes Hilt can
 * create, without building any view model.
 */
package com.lorrorel.money.presentation.kycForm;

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

@OriginatingElement(topLevelClass = KycFormViewModel.class)
public final class KycFormViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // Maps the class key to the bound instance, so a lookup by KycFormViewModel class gets a
        // view model created by KycFormViewModel_Factory.
        @LazyClassKey(KycFormViewModel.class)
        @HiltViewModelMap
        @IntoMap
        @Binds
        public abstract ViewModel binds(KycFormViewModel kycFormViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Lives in the activity-retained component so the key is present before any view-model
        // component exists.
        @LazyClassKey(KycFormViewModel.class)
        @HiltViewModelMap.KeySet
        @IntoMap
        @Provides
        public static boolean provide() {
            // The value is always true; only the presence of the key is used.
            return true;
        }
    }
}
