/*
 * Registers AddContactDetailsToAddressViewModel with Hilt's view model maps, with both entries
 * keyed by the same lazy class key. KeyModule, in the activity-retained component, adds the class
 * to the key set. BindsModule, in the view model component, binds the concrete view model as a
 * ViewModel in the view model map so it can be looked up by that key.
 */
package com.lorrorel.address;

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
    topLevelClass = AddContactDetailsToAddressViewModel.class
)
public final class AddContactDetailsToAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddContactDetailsToAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value is just a marker; the class key on this entry carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddContactDetailsToAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        AddContactDetailsToAddressViewModel viewModel);
  }
}
