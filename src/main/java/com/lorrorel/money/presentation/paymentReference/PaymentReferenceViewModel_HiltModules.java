/*
 * Registers PaymentReferenceViewModel with the ViewModel factory in two parts, both keyed by this
 * same class.
 */
package com.lorrorel.money.presentation.paymentReference;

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

@OriginatingElement(topLevelClass = PaymentReferenceViewModel.class)
public final class PaymentReferenceViewModel_HiltModules {

    /**
     * Installed at activity-retained scope, this module adds the class to the set of known
     * ViewModel keys; the true value only marks membership.
     */
    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(PaymentReferenceViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Inside the ViewModel component, binds the model into the ViewModel map so the factory can
     * build it when that class is requested.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @IntoMap
        @LazyClassKey(PaymentReferenceViewModel.class)
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(PaymentReferenceViewModel paymentReferenceViewModel);
    }
}
