/*
 * Supplies DefaultIsEligibleForConfirmationChallenge through Dagger's Factory interface. Its
 * single dependency, an IsCardPaymentMethodForChallenge, sits behind a provider. get() reads that
 * provider on every call and hands the value to newInstance, so whether the dependency is shared
 * depends on that provider, not on this class.
 */
package com.stripe.android.paymentelement.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultIsEligibleForConfirmationChallenge_Factory implements Factory<DefaultIsEligibleForConfirmationChallenge> {
  public final Provider<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider;

  public DefaultIsEligibleForConfirmationChallenge_Factory(
      Provider<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider) {
    this.isCardPaymentMethodForChallengeProvider = isCardPaymentMethodForChallengeProvider;
  }

  @Override
  public DefaultIsEligibleForConfirmationChallenge get() {
    // The provider is consulted here, not in the constructor. Each call builds a new eligibility
    // object.
    return newInstance(isCardPaymentMethodForChallengeProvider.get());
  }

  public static DefaultIsEligibleForConfirmationChallenge_Factory create(
      Provider<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider) {
    return new DefaultIsEligibleForConfirmationChallenge_Factory(isCardPaymentMethodForChallengeProvider);
  }

  /**
   * Builds the object directly from an already resolved dependency, with no provider involved.
   */
  public static DefaultIsEligibleForConfirmationChallenge newInstance(
      IsCardPaymentMethodForChallenge isCardPaymentMethodForChallenge) {
    return new DefaultIsEligibleForConfirmationChallenge(isCardPaymentMethodForChallenge);
  }
}
