/*
 * Registers EnterPasswordViewModel with Hilt's view model lookup in two parts. BindsModule maps
 * the class key to the instance in the view model component. KeyModule adds the same key to the
 * key set in the activity-retained component, which marks the class as one Hilt may create.
 */
package com.lorrorel.user.auth.enterPassword;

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
    topLevelClass = EnterPasswordViewModel.class
)
public final class EnterPasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(EnterPasswordViewModel.class)
    @HiltViewModelMap
    @IntoMap
    public abstract ViewModel binds(EnterPasswordViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EnterPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only membership in the key set matters, so the value is always true.
      return true;
    }
  }
}
