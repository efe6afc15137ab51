/*
 * Registers DvsCheckoutViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, puts the view model into the ViewModel map under its class key. KeyModule,
 * in the ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.lorrorel.user.dvs.checkoutPage;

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
    topLevelClass = DvsCheckoutViewModel.class
)
public final class DvsCheckoutViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DvsCheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DvsCheckoutViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DvsCheckoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean value carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }
}
