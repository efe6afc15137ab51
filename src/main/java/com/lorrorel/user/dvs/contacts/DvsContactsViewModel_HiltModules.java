/*
 * Registers DvsContactsViewModel with Hilt's view model lookup through two modules. One adds the
 * class key to the view model key set in the activity-retained component. The other binds the
 * concrete view model into the ViewModel map in the view model component.
 */
package com.lorrorel.user.dvs.contacts;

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
    topLevelClass = DvsContactsViewModel.class
)
public final class DvsContactsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DvsContactsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the constant true just fills the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DvsContactsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DvsContactsViewModel vm);
  }
}
