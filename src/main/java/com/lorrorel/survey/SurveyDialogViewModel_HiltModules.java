/*
 * Registers SurveyDialogViewModel with Hilt's ViewModel lookup through two modules. KeyModule
 * marks the class key as present in the activity-retained component. BindsModule maps the same
 * class key to the instance in the ViewModel component.
 */
package com.lorrorel.survey;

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
    topLevelClass = SurveyDialogViewModel.class
)
public final class SurveyDialogViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SurveyDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters, and the value returned is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the SurveyDialogViewModel the component builds as a ViewModel under its class key,
     * so a lookup by that class returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SurveyDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SurveyDialogViewModel vm);
  }
}
