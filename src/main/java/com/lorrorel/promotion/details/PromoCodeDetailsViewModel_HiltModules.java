/*
 * Registers PromoCodeDetailsViewModel with Hilt's view-model maps in two parts. KeyModule marks
 * the class as present in the key set, and BindsModule maps the same class key to the instance
 * built in the view-model component.
 */
package com.lorrorel.promotion.details;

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
    topLevelClass = PromoCodeDetailsViewModel.class
)
public final class PromoCodeDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PromoCodeDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. The entry is keyed by the view-model class and lives in
      // ActivityRetainedComponent, outside the scope of any single view model.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PromoCodeDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromoCodeDetailsViewModel vm);
  }
}
