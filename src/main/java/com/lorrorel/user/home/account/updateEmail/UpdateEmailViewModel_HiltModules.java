/*
 * Two modules that register UpdateEmailViewModel with Hilt's view-model lookup under a lazy class
 * key. KeyModule adds the key to a marker map in the activity-retained component, flagging the
 * class as Hilt-provided. BindsModule, in the view-model component, maps the same key to the
 * ViewModel instance.
 */
package com.lorrorel.user.home.account.updateEmail;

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
    topLevelClass = UpdateEmailViewModel.class
)
public final class UpdateEmailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UpdateEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the map key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UpdateEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateEmailViewModel vm);
  }
}
