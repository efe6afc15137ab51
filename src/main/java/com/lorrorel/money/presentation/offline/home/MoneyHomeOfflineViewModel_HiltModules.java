/*
 * Registers MoneyHomeOfflineViewModel with Hilt's view model lookup through two modules. One lists
 * its class key in the activity-retained component. The other binds the concrete type into the
 * ViewModel map in the view model component.
 */
package com.lorrorel.money.presentation.offline.home;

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

@OriginatingElement(topLevelClass = MoneyHomeOfflineViewModel.class)
public final class MoneyHomeOfflineViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(MoneyHomeOfflineViewModel.class)
        public static boolean provide() {
            // The true value only marks membership in the key set; the entry's key, the view model
            // class, is what identifies it.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @HiltViewModelMap
        @Binds
        @IntoMap
        @LazyClassKey(MoneyHomeOfflineViewModel.class)
        public abstract ViewModel binds(MoneyHomeOfflineViewModel moneyHomeOfflineViewModel);
    }
}
