/*
 * Registers MerchantPaymentViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into the view model map inside the view model component. KeyModule puts its class
 * key into the key set in the activity-retained component, which marks it as a view model Hilt may
 * create.
 */
package com.lorrorel.money.presentation.merchantPayment;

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
    topLevelClass = MerchantPaymentViewModel.class
)
public final class MerchantPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MerchantPaymentViewModel.class)
    public abstract ViewModel binds(MerchantPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MerchantPaymentViewModel.class)
    public static boolean provide() {
      // Only the key being present matters; the boolean value itself is always true.
      return true;
    }
  }
}
