/*
 * Fills FeedbackFragment's injected fields from three providers. injectMembers pulls one instance
 * from each provider and writes it into the fragment, passing the analytics adapter to
 * BaseFragment_MembersInjector and setting the other two fields itself. The create overloads
 * accept either Dagger or javax.inject providers and adapt the latter, so the stored fields are
 * always Dagger Provider instances. The static inject methods let each field be set on its own.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public FeedbackFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new FeedbackFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, preferenceHelperProvider);
  }

  public static MembersInjector<FeedbackFragment> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so both overloads build
    // the same injector type.
    return new FeedbackFragment_MembersInjector(Providers.asDaggerProvider(analyticsAdapterProvider),
        Providers.asDaggerProvider(appImageLoaderProvider),
        Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Calls get() once per provider on each injection, so whether the fragment receives a shared
    // or a fresh instance depends on how each provider is bound. The analytics adapter is set
    // first, then the fragment's own two fields.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.FeedbackFragment.appImageLoader")
  public static void injectAppImageLoader(FeedbackFragment instance, AppImageLoader appImageLoader) {
    // Assigns the field directly, so appImageLoader and preferenceHelper must not be private in
    // FeedbackFragment.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.FeedbackFragment.preferenceHelper")
  public static void injectPreferenceHelper(FeedbackFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
