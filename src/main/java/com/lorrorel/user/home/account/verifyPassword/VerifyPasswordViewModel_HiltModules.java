/*
 * Registers VerifyPasswordViewModel with Hilt's ViewModel support in two parts. KeyModule, in the
 * activity-retained component, adds the class to the key set that marks Hilt view models.
 * BindsModule, in the ViewModelComponent, maps the same class key to the view model instance. Both
 * use the same lazy class key, so the two entries must name the same class.
 */
package com.lorrorel.user.home.account.verifyPassword;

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

@OriginatingElement(topLevelClass = VerifyPasswordViewModel.class)
public final class VerifyPasswordViewModel_HiltModules {
    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(VerifyPasswordViewModel.class)
        public static boolean provide() {
            // Only the key's presence in the set matters; the boolean value is a marker.
            return true;
        }
    }

    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(VerifyPasswordViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(VerifyPasswordViewModel viewModel);
    }
}
