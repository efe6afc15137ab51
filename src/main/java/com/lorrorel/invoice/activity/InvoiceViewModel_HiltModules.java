/*
 * Registers InvoiceViewModel with Hilt's view-model lookup. KeyModule adds its class key to the
 * key set in the activity-retained component, and BindsModule maps the same key to the
 * InvoiceViewModel instance in the view-model component.
 */
package com.lorrorel.invoice.activity;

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
    topLevelClass = InvoiceViewModel.class
)
public final class InvoiceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(InvoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses the same lazy class key as KeyModule, so the key set and this map agree on
     * InvoiceViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InvoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceViewModel vm);
  }
}
