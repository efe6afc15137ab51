/*
 * Registers AddCardViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into the ViewModel map inside the view-model component, keyed by its class. KeyModule
 * puts a true entry under the same key into the key set held by the activity-retained component,
 * which marks the class as one Hilt can create.
 */
package com.lorrorel.payment.addCard;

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
    topLevelClass = AddCardViewModel.class
)
public final class AddCardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
