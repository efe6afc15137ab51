/*
 * Registers GMoneyWelcomeViewModel for Hilt's view-model lookup in two parts that share one class
 * key. BindsModule, in the view-model component, puts the built view model into the view-model
 * map. KeyModule, in the activity-retained component, adds that class to the key set.
 */
package com.lorrorel.money.presentation.welcome;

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
    topLevelClass = GMoneyWelcomeViewModel.class
)
public final class GMoneyWelcomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GMoneyWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMoneyWelcomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GMoneyWelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; what matters is the key entry that marks the class.
      return true;
    }
  }
}
