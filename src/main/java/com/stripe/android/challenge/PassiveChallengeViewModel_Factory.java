/*
 * Builds PassiveChallengeViewModel instances from two providers, pulling a fresh captcha-params
 * and hCaptcha-service value on each get(). Callers that already hold both values, such as the
 * passive challenge component, call newInstance directly and skip the providers.
 */
package com.stripe.android.challenge;

import com.stripe.android.hcaptcha.HCaptchaService;
import com.stripe.android.model.PassiveCaptchaParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassiveChallengeViewModel_Factory implements Factory<PassiveChallengeViewModel> {
  /**
   * Providers are held rather than values, so each get() asks them again; whether that yields new
   * objects depends on the providers' own scoping.
   */
  public final Provider<PassiveCaptchaParams> passiveCaptchaParamsProvider;

  public final Provider<HCaptchaService> hCaptchaServiceProvider;

  public PassiveChallengeViewModel_Factory(
      Provider<PassiveCaptchaParams> passiveCaptchaParamsProvider,
      Provider<HCaptchaService> hCaptchaServiceProvider) {
    this.passiveCaptchaParamsProvider = passiveCaptchaParamsProvider;
    this.hCaptchaServiceProvider = hCaptchaServiceProvider;
  }

  @Override
  public PassiveChallengeViewModel get() {
    return newInstance(passiveCaptchaParamsProvider.get(), hCaptchaServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is adapted to a Dagger provider before the factory
   * is constructed, so both overloads end in the same state.
   */
  public static PassiveChallengeViewModel_Factory create(
      javax.inject.Provider<PassiveCaptchaParams> passiveCaptchaParamsProvider,
      javax.inject.Provider<HCaptchaService> hCaptchaServiceProvider) {
    return new PassiveChallengeViewModel_Factory(Providers.asDaggerProvider(passiveCaptchaParamsProvider), Providers.asDaggerProvider(hCaptchaServiceProvider));
  }

  public static PassiveChallengeViewModel_Factory create(
      Provider<PassiveCaptchaParams> passiveCaptchaParamsProvider,
      Provider<HCaptchaService> hCaptchaServiceProvider) {
    return new PassiveChallengeViewModel_Factory(passiveCaptchaParamsProvider, hCaptchaServiceProvider);
  }

  /**
   * A plain constructor call with no null checks of its own; arguments pass straight through.
   */
  public static PassiveChallengeViewModel newInstance(PassiveCaptchaParams passiveCaptchaParams,
      HCaptchaService hCaptchaService) {
    return new PassiveChallengeViewModel(passiveCaptchaParams, hCaptchaService);
  }
}
