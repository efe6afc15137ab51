/*
 * Builds the analytics event reporter for the intent confirmation challenge from three injected
 * collaborators. Every call to get reads the request executor, the request factory and the
 * duration provider from their providers and passes them to the reporter's constructor. The class
 * holds no state apart from the providers, so any caching depends on how those providers are
 * scoped.
 */
package com.stripe.android.challenge.confirmation.analytics;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks this binding as unscoped, so each get call builds a new reporter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory implements Factory<DefaultIntentConfirmationChallengeAnalyticsEventReporter> {
  // The three providers are stored as given and are only read inside get, so they are not resolved
  // while the factory is being built.
  public final Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  public final Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  public final Provider<DurationProvider> durationProvider;

  public DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory(
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<DurationProvider> durationProvider) {
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.durationProvider = durationProvider;
  }

  @Override
  public DefaultIntentConfirmationChallengeAnalyticsEventReporter get() {
    // The arguments are read in constructor order: executor, request factory, then duration
    // provider. A provider that returns a new object per call gives each reporter its own
    // instance.
    return newInstance(analyticsRequestExecutorProvider.get(), analyticsRequestFactoryProvider.get(), durationProvider.get());
  }

  // Wraps the three providers in a new factory. It performs no null checks, so a null provider
  // only fails later, when get dereferences it.
  public static DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory create(
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<DurationProvider> durationProvider) {
    return new DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory(analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, durationProvider);
  }

  // Builds the reporter directly from ready-made values and does not use any provider.
  public static DefaultIntentConfirmationChallengeAnalyticsEventReporter newInstance(
      AnalyticsRequestExecutor analyticsRequestExecutor,
      AnalyticsRequestFactory analyticsRequestFactory, DurationProvider durationProvider) {
    return new DefaultIntentConfirmationChallengeAnalyticsEventReporter(analyticsRequestExecutor, analyticsRequestFactory, durationProvider);
  }
}
