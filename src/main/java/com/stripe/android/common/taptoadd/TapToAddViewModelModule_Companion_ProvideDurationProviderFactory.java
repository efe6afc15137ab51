/*
 * Supplies a DurationProvider from TapToAddViewModelModule.Companion with no inputs, rejecting a
 * null result. A single shared instance of this factory is handed out by create().
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideDurationProviderFactory implements Factory<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static TapToAddViewModelModule_Companion_ProvideDurationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module is called on every invocation; the recorded Singleton scope is only honoured if the
   * caller caches the result.
   */
  public static DurationProvider provideDurationProvider() {
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideDurationProvider());
  }

  /**
   * The JVM initializes this once, when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final TapToAddViewModelModule_Companion_ProvideDurationProviderFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideDurationProviderFactory();
  }
}
