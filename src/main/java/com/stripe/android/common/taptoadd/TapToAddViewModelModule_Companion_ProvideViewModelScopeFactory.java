/*
 * Provides the CoroutineScope bound under the ViewModelScope qualifier, with Singleton scope
 * metadata, by calling TapToAddViewModelModule.Companion.provideViewModelScope with no inputs.
 * Because nothing is injected, one shared factory instance serves every caller through a holder
 * class.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Each call reaches the module method again, because this factory does not cache the scope
    // itself.
    return provideViewModelScope();
  }

  public static TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory create() {
    // Returns the shared instance instead of allocating a new factory, which works because the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideViewModelScope() {
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideViewModelScope());
  }

  public static final class InstanceHolder {
    /**
     * Java class initialization builds INSTANCE on the first access to InstanceHolder, and builds
     * it only once.
     */
    public static final TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory();
  }
}
