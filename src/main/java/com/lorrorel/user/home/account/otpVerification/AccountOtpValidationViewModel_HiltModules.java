/*
 * Registers AccountOtpValidationViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, installed in the ViewModelComponent, maps the class key to the instance as a
 * ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds the same class key with
 * the value true to the key set. Both halves use a lazy class key, which is matched by class name.
 */
package com.lorrorel.user.home.account.otpVerification;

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
    topLevelClass = AccountOtpValidationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountOtpValidationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountOtpValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountOtpValidationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountOtpValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }
}
