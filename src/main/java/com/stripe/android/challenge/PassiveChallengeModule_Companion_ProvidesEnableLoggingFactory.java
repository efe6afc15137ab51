/*
 * Supplies the named boolean that enables logging, read from PassiveChallengeModule.Companion
 * through a single shared factory instance.
 */
package com.stripe.android.challenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get() evaluates the companion method again; the component reads it once when
 * creating its memoized logger.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PassiveChallengeModule_Companion_ProvidesEnableLoggingFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providesEnableLogging();
  }

  public static PassiveChallengeModule_Companion_ProvidesEnableLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesEnableLogging() {
    return PassiveChallengeModule.Companion.providesEnableLogging();
  }

  public static final class InstanceHolder {
    public static final PassiveChallengeModule_Companion_ProvidesEnableLoggingFactory INSTANCE = new PassiveChallengeModule_Companion_ProvidesEnableLoggingFactory();
  }
}
