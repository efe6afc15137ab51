/*
 * Registers OtpValidationViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the instance into the view-model map of the view-model component. KeyModule adds only its class
 * key to the key set of the activity-retained component, so the class can be recognised as
 * injectable before any instance is built.
 */
package com.lorrorel.user.auth.otpVerification;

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
    topLevelClass = OtpValidationViewModel.class
)
public final class OtpValidationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OtpValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtpValidationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OtpValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is not meaningful; only the presence of the key in the set matters.
      return true;
    }
  }
}
