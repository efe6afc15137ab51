/*
 * Registers NotificationDetailsViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the instance into the ViewModel map of the view-model component, keyed by its class.
 * KeyModule puts a flag under the same class key in the activity-retained component, marking the
 * class as an injectable view model.
 */
package com.lorrorel.notification.details;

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

@OriginatingElement(topLevelClass = NotificationDetailsViewModel.class)
public final class NotificationDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @HiltViewModelMap
        @LazyClassKey(NotificationDetailsViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel binds(NotificationDetailsViewModel notificationDetailsViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @LazyClassKey(NotificationDetailsViewModel.class)
        @IntoMap
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is only a marker; what counts is that the key is present in the key set.
            return true;
        }
    }
}
