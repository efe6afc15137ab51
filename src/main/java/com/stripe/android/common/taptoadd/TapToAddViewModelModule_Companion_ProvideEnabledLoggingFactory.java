/*
 * Supplies a Boolean logging flag read from TapToAddViewModelModule.Companion, through one shared
 * factory instance.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no dependencies, the recorded Named qualifier can only belong to the Boolean binding this
 * factory provides.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory implements Factory<Boolean> {
  /**
   * The primitive result is autoboxed, so it is never null and needs no null check.
   */
  @Override
  public Boolean get() {
    return provideEnabledLogging();
  }

  public static TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledLogging() {
    return TapToAddViewModelModule.Companion.provideEnabledLogging();
  }

  public static final class InstanceHolder {
    public static final TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory();
  }
}
