/*
 * Wires the passive challenge component. The Builder collects a context, a publishable-key
 * supplier, a product-usage set and captcha params, rejects any missing one in build, and hands
 * them with new module instances to PassiveChallengeComponentImpl. The implementation keeps one
 * logger, work context and duration provider per component, and assembles a new
 * PassiveChallengeViewModel, with its hCaptcha service and analytics reporters, on each request.
 */
package com.stripe.android.challenge;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.hcaptcha.HCaptchaModule_ProvideChallengeEventsReporter$payments_core_releaseFactory;
import com.stripe.android.hcaptcha.HCaptchaModule_ProvideHCaptchaProvider$payments_core_releaseFactory;
import com.stripe.android.hcaptcha.HCaptchaModule_ProvideHCaptchaServiceFactory;
import com.stripe.android.model.PassiveCaptchaParams;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.core.analytics.RealErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
public final class DaggerPassiveChallengeComponent {
  /**
   * Each call starts an empty builder; builders share no state with one another.
   */
  public static PassiveChallengeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null at once with NullPointerException and returns the builder for
   * chaining; calling the same setter again replaces the earlier value.
   */
  public static final class Builder implements PassiveChallengeComponent.Builder {
    public Context context;

    public Function0<String> publishableKeyProvider;

    public Set<String> productUsage;

    public PassiveCaptchaParams passiveCaptchaParams;

    @Override
    public final PassiveChallengeComponent.Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public final PassiveChallengeComponent.Builder publishableKeyProvider(Function0<String> publishableKeyProvider) {
      this.publishableKeyProvider = Preconditions.checkNotNull(publishableKeyProvider);
      return this;
    }

    @Override
    public final PassiveChallengeComponent.Builder productUsage(Set<String> productUsage) {
      this.productUsage = Preconditions.checkNotNull(productUsage);
      return this;
    }

    @Override
    public final PassiveChallengeComponent.Builder passiveCaptchaParams(PassiveCaptchaParams passiveCaptchaParams) {
      this.passiveCaptchaParams = Preconditions.checkNotNull(passiveCaptchaParams);
      return this;
    }

    @Override
    public final PassiveChallengeComponent build() {
      // Any required input left unset makes build throw IllegalStateException naming its type, so
      // all four setters must be called first.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(publishableKeyProvider, Function0.class);
      Preconditions.checkBuilderRequirement(productUsage, Set.class);
      Preconditions.checkBuilderRequirement(passiveCaptchaParams, PassiveCaptchaParams.class);
      // Each build yields an independent component with its own singleton-scoped providers.
      return new PassiveChallengeComponentImpl(new CoreCommonModule(), new CoroutineContextModule(), context, publishableKeyProvider, productUsage, passiveCaptchaParams);
    }
  }

  /**
   * Holds the builder inputs as final fields plus three memoized providers; nothing here is
   * reassigned after construction.
   */
  public static final class PassiveChallengeComponentImpl implements PassiveChallengeComponent {
    public final Context context;

    public final Function0<String> publishableKeyProvider;

    public final Set<String> productUsage;

    public final Provider<Logger> provideLoggerProvider;

    public final Provider<CoroutineContext> provideWorkContextProvider;

    public final Provider<DurationProvider> provideDurationProvider;

    public final PassiveCaptchaParams passiveCaptchaParams;

    public PassiveChallengeComponentImpl(CoreCommonModule coreCommonModule,
        CoroutineContextModule coroutineContextModule, Context contextParam,
        Function0<String> publishableKeyProviderParam, Set<String> productUsageParam,
        PassiveCaptchaParams passiveCaptchaParamsParam) {
      this.context = contextParam;
      this.publishableKeyProvider = publishableKeyProviderParam;
      this.productUsage = productUsageParam;
      this.passiveCaptchaParams = passiveCaptchaParamsParam;
      // DoubleCheck memoizes the logger: the first get() creates it from the enable-logging flag,
      // and every later get() on this component returns that same instance. The work context and
      // duration provider below follow the same rule.
      this.provideLoggerProvider = DoubleCheck.provider(CoreCommonModule_ProvideLoggerFactory.create(coreCommonModule, PassiveChallengeModule_Companion_ProvidesEnableLoggingFactory.create()));
      this.provideWorkContextProvider = DoubleCheck.provider(CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModule));
      this.provideDurationProvider = DoubleCheck.provider(PassiveChallengeModule_Companion_ProvideDurationProviderFactory.create());
    }

    @Override
    public final PassiveChallengeViewModel getPassiveChallengeViewModel() {
      // Returns a new view model on each call. The events reporter receives an analytics executor
      // and a request factory built from the component's context, key supplier and usage set, plus
      // the shared duration provider. It also receives a RealErrorReporter that gets its own
      // executor and request factory. All executors share the memoized logger and work context.
      return PassiveChallengeViewModel_Factory.newInstance(passiveCaptchaParams, HCaptchaModule_ProvideHCaptchaServiceFactory.provideHCaptchaService(HCaptchaModule_ProvideHCaptchaProvider$payments_core_releaseFactory.provideHCaptchaProvider$payments_core_release(), HCaptchaModule_ProvideChallengeEventsReporter$payments_core_releaseFactory.provideChallengeEventsReporter$payments_core_release(new DefaultAnalyticsRequestExecutor(provideLoggerProvider.get(), provideWorkContextProvider.get()), new PaymentAnalyticsRequestFactory(context, publishableKeyProvider, productUsage), provideDurationProvider.get(), new RealErrorReporter(new DefaultAnalyticsRequestExecutor(provideLoggerProvider.get(), provideWorkContextProvider.get()), new PaymentAnalyticsRequestFactory(context, publishableKeyProvider, productUsage)))));
    }
  }
}
