/*
 * Registers VerifyPasswordViewModel with Hilt in two maps keyed by its class. The key module in
 * the activity-retained component adds the class to the set of known Hilt view models. The binds
 * module in the view model component maps the same key to the instance, typed as ViewModel.
 */
package com.lorrorel.money.presentation.biometric.verifyPassword;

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

/** Hilt modules that register {@link VerifyPasswordViewModel} in the view model maps. */
@OriginatingElement(
    topLevelClass = VerifyPasswordViewModel.class
)
public final class VerifyPasswordViewModel_HiltModules {
  /**
   * Its entry's value is always true; only the presence of the class key matters.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VerifyPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps the class key to the injected instance, so a lookup by class returns this view model.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VerifyPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyPasswordViewModel vm);
  }
}
