/*
 * Registers CreatePasswordViewModel, keyed by its class, in the view-model maps that Hilt reads.
 */
package com.lorrorel.user.auth.createPassword;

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
    topLevelClass = CreatePasswordViewModel.class
)
public final class CreatePasswordViewModel_HiltModules {
  /**
   * Installed at the activity-retained level, this only records that the class key exists. The
   * value true marks presence and carries no other data.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreatePasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component, this maps the same class key to the
   * CreatePasswordViewModel instance as a ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreatePasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePasswordViewModel viewModel);
  }
}
