/*
 * Registers VoiceViewModel with Hilt's ViewModel support in two parts: KeyModule, in the
 * activity-retained component, adds the class to a key set, and BindsModule, in the ViewModel
 * component, maps the same class key to the instance to build.
 */
package com.lorrorel.communication.call;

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
    topLevelClass = VoiceViewModel.class
)
public final class VoiceViewModel_HiltModules {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Only the presence of the key in the map matters; the value returned is always true.
      return true;
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoiceViewModel vm);
  }
}
