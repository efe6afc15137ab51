/*
 * Registers MerchantProductListViewModel with Hilt's view model support through two modules that
 * share the same class key.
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
    topLevelClass = MerchantProductListViewModel.class
)
public final class MerchantProductListViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, this adds a true entry under the class key to
   * the key set that Hilt checks to recognize the view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MerchantProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * In each view model component, this maps the class key to the injected instance typed as
   * ViewModel, so Hilt's factory can look it up by class.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MerchantProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantProductListViewModel vm);
  }
}
