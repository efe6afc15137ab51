/*
 * Registers ReferralViewModel with Hilt's ViewModel lookup in two parts. BindsModule, installed in
 * the ViewModel component, puts the instance into the ViewModel map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class to the key set.
 * Both keys are lazy class keys, so the class is named by a string.
 */
package com.lorrorel.user.auth.referral;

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
    topLevelClass = ReferralViewModel.class
)
public final class ReferralViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ReferralViewModel.class)
    public abstract ViewModel binds(ReferralViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReferralViewModel.class)
    public static boolean provide() {
      // The value is only a marker; what matters is that the class appears in the key set.
      return true;
    }
  }
}
