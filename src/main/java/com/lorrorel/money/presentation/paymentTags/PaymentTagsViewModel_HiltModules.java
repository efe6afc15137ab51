/*
 * Registers PaymentTagsViewModel with Hilt's view model lookup through two map entries lazily
 * keyed by its class. KeyModule lives in the activity-retained component and adds the class to the
 * key set that Hilt checks to decide whether it should create a view model. BindsModule lives in
 * the view model component and maps the same key to the instance Dagger builds.
 */
package com.lorrorel.money.presentation.paymentTags;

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

@OriginatingElement(
    topLevelClass = PaymentTagsViewModel.class
)
public final class PaymentTagsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PaymentTagsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PaymentTagsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentTagsViewModel vm);
  }
}
