/*
 * Registers the delete-verification ViewModel with Hilt in two halves. KeyModule, installed in the
 * activity-retained component, adds the class to the key set of injectable ViewModels.
 * BindsModule, installed in the ViewModel component, binds the concrete class into the ViewModel
 * map under the same lazy class key, so a lookup by key finds a constructor.
 */
package com.lorrorel.user.home.account.deleteAccount;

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
    topLevelClass = AccountDeleteVerificationViewModel.class
)
public final class AccountDeleteVerificationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountDeleteVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is not significant: only the presence of the key in the set marks the class as
      // Hilt-provided.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountDeleteVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountDeleteVerificationViewModel vm);
  }
}
