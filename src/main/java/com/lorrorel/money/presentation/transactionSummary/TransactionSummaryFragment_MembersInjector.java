/*
 * Fills the injectable members of a TransactionSummaryFragment from five providers held since
 * construction. injectMembers sets the analytics adapter through the base fragment's helper, then
 * the navigation, image loader and preference helper through this class's static setters, and last
 * the Stripe client as a lazy handle. The static setters write straight into the fragment's
 * fields, so those fields must stay reachable from this package under the names recorded in each
 * signature annotation.
 */
package com.lorrorel.money.presentation.transactionSummary;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.stripe.android.Stripe;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransactionSummaryFragment_MembersInjector implements MembersInjector<TransactionSummaryFragment> {
  /**
   * Each provider is read only inside injectMembers; the first four are resolved eagerly on every
   * injection.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Never resolved here; it only backs the Lazy handed to the fragment.
   */
  public final Provider<Stripe> stripeProvider;

  public TransactionSummaryFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Stripe> stripeProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.stripeProvider = stripeProvider;
  }

  public static MembersInjector<TransactionSummaryFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Stripe> stripeProvider) {
    return new TransactionSummaryFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, appImageLoaderProvider, preferenceHelperProvider, stripeProvider);
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the fragment field null.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment.appImageLoader")
  public static void injectAppImageLoader(TransactionSummaryFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(TransactionSummaryFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment.preferenceHelper")
  public static void injectPreferenceHelper(TransactionSummaryFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment.stripe")
  public static void injectStripe(TransactionSummaryFragment instance, Lazy<Stripe> stripe) {
    instance.stripe = stripe;
  }

  @Override
  public void injectMembers(TransactionSummaryFragment instance) {
    // Base-class member first, then the fragment's own; each get() call may return a new or a
    // shared instance depending on how the binding is scoped.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // DoubleCheck.lazy wraps the provider so the Stripe client is built on the first get() and
    // then cached; each injection creates a separate Lazy, so two fragments do not share a client
    // through it.
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }
}
