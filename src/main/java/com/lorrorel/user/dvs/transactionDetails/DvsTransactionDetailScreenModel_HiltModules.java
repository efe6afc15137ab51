/*
 * Makes DvsTransactionDetailScreenModel available through Hilt's ViewModel lookup using two
 * modules that share one class key. BindsModule, in ViewModelComponent, maps that key to the model
 * as a ViewModel. KeyModule, in ActivityRetainedComponent, maps the same key to true in the
 * key-set map.
 */
package com.lorrorel.user.dvs.transactionDetails;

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
        topLevelClass = DvsTransactionDetailScreenModel.class
)
public final class DvsTransactionDetailScreenModel_HiltModules {
  @dagger.Module
  @InstallIn(
          ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
            DvsTransactionDetailScreenModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(DvsTransactionDetailScreenModel input);
  }

  @dagger.Module
  @InstallIn(
          ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
            DvsTransactionDetailScreenModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is always true.
      return true;
    }
  }
}
