/*
 * Registers WalletHistoryViewModel with Hilt's view model lookup through two map entries under the
 * same class key. BindsModule maps the key to the instance in the view model component, and
 * KeyModule adds the key to a key set in the activity-retained component. Both use LazyClassKey,
 * so the class is named by a string key.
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
    topLevelClass = WalletHistoryViewModel.class
)
public final class WalletHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no code of its own: it exposes the injected WalletHistoryViewModel as a ViewModel
     * entry in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WalletHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean carries no data; only the key's presence in the key set matters, so the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WalletHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
