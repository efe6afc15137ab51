/*
 * Registers HelpViewModel with Hilt's view model lookup in two halves that share the same class
 * key. KeyModule, in the activity-retained component, adds the key to the set of known Hilt view
 * models. BindsModule, in the view model component, maps that key to the HelpViewModel binding, so
 * a Hilt view model factory can create it when asked.
 */
package com.lorrorel.user.home.help;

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
    topLevelClass = HelpViewModel.class
)
public final class HelpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @LazyClassKey(
        com.lorrorel.user.home.help.HelpViewModel.class
    )
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the presence of the class key in the map is what matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(
        com.lorrorel.user.home.help.HelpViewModel.class
    )
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(HelpViewModel vm);
  }
}
