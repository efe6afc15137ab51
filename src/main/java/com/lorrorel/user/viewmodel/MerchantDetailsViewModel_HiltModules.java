/*
 * Registers MerchantDetailsViewModel with Hilt's view-model lookup through two modules. KeyModule,
 * installed in the activity-retained component, puts true under the class key so the class is
 * listed as a Hilt view model. BindsModule, in the view-model component, maps the same key to the
 * concrete instance typed as ViewModel.
 */
package com.lorrorel.user.viewmodel;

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
    topLevelClass = MerchantDetailsViewModel.class
)
public final class MerchantDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MerchantDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MerchantDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantDetailsViewModel vm);
  }
}
