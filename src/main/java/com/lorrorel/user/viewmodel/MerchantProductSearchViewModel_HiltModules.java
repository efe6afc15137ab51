/*
 * Registers MerchantProductSearchViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in ViewModelComponent, puts the view model into a ViewModel map.
 * KeyModule, installed in ActivityRetainedComponent, adds only the class key, mapped to true, to a
 * key set.
 */
package com.lorrorel.user.viewmodel;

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
    topLevelClass = MerchantProductSearchViewModel.class
)
public final class MerchantProductSearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @LazyClassKey(MerchantProductSearchViewModel.class)
    @HiltViewModelMap
    @Binds
    @IntoMap
    public abstract ViewModel binds(MerchantProductSearchViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @LazyClassKey(MerchantProductSearchViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
