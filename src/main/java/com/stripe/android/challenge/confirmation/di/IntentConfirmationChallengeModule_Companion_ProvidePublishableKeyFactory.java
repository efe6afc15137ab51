/*
 * Turns the challenge arguments into a qualified Function0 that yields the publishable key. Each
 * get call reads the current IntentConfirmationChallengeArgs from its provider and passes them to
 * the module companion's providePublishableKey, then checks that the returned function is not
 * null.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

/**
 * The Named qualifier means this Function0<String> is only injected where the same qualifier is
 * requested, so it is kept apart from other string suppliers.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory implements Factory<Function0<String>> {
  // Resolved on every get call, so a new args instance from the provider leads to a new function.
  public final Provider<IntentConfirmationChallengeArgs> argsProvider;

  public IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory(
      Provider<IntentConfirmationChallengeArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public Function0<String> get() {
    // The provider supplies the args at get time, and the module companion turns them into the key
    // supplier.
    return providePublishableKey(argsProvider.get());
  }

  public static IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory create(
      Provider<IntentConfirmationChallengeArgs> argsProvider) {
    return new IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory(argsProvider);
  }

  public static Function0<String> providePublishableKey(IntentConfirmationChallengeArgs args) {
    // If the module returns null, this throws a NullPointerException here instead of storing a
    // null function.
    return Preconditions.checkNotNullFromProvides(IntentConfirmationChallengeModule.Companion.providePublishableKey(args));
  }
}
