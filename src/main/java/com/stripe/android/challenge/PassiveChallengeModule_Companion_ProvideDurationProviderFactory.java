/*
 * Supplies the DurationProvider binding by delegating to PassiveChallengeModule.Companion, with a
 * single shared factory instance.
 */
package com.stripe.android.challenge;

import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope metadata: the component wraps this factory in DoubleCheck, so one
 * DurationProvider exists per component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PassiveChallengeModule_Companion_ProvideDurationProviderFactory implements Factory<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static PassiveChallengeModule_Companion_ProvideDurationProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DurationProvider provideDurationProvider() {
    // A null return from the companion method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PassiveChallengeModule.Companion.provideDurationProvider());
  }

  public static final class InstanceHolder {
    public static final PassiveChallengeModule_Companion_ProvideDurationProviderFactory INSTANCE = new PassiveChallengeModule_Companion_ProvideDurationProviderFactory();
  }
}
