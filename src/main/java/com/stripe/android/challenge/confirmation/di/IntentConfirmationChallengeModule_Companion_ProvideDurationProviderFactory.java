/*
 * Supplies the DurationProvider that the challenge module's companion creates, and checks that the
 * result is not null. The factory has no fields, so create always hands out the one instance held
 * in InstanceHolder, and each get call asks the module for a value again.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded as metadata only. This factory does not cache, so a single
 * shared value depends on the caller wrapping it, for example in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory implements Factory<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory create(
      ) {
    // Returns the same instance on every call, which works because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static DurationProvider provideDurationProvider() {
    // Throws a NullPointerException right away if the module method returns null, instead of
    // passing null on to the code that injects it.
    return Preconditions.checkNotNullFromProvides(IntentConfirmationChallengeModule.Companion.provideDurationProvider());
  }

  // Nested holder: INSTANCE is created when the holder class is first used, which happens on the
  // first call to create.
  public static final class InstanceHolder {
    public static final IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory INSTANCE = new IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory();
  }
}
