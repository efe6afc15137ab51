/*
 * Fills a TokenListFragment's injected fields from five providers. The analytics adapter belongs
 * to the base fragment, so its base class injector sets it. This class's own static setters write
 * the navigation, image loader, preference helper and Stripe fields directly. The Stripe field
 * receives a lazy handle rather than an instance.
 */
package com.lorrorel.money.presentation.token;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenListFragment_MembersInjector implements MembersInjector<TokenListFragment> {
  // Feeds a field declared on BaseFragment, not on TokenListFragment.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<Stripe> stripeProvider;

  // Stores the providers unchanged; nothing is fetched from them until injectMembers runs.
  public TokenListFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Stripe> stripeProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.stripeProvider = stripeProvider;
  }

  // Static entry point that builds an injector from the same five providers, in the same order as
  // the constructor.
  public static MembersInjector<TokenListFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Stripe> stripeProvider) {
    return new TokenListFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, appImageLoaderProvider, preferenceHelperProvider, stripeProvider);
  }

  @Override
  public void injectMembers(TokenListFragment instance) {
    // Each injectMembers call asks every provider for a value once, in this order, starting with
    // the inherited base class field.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // DoubleCheck.lazy delays creating Stripe until the fragment's first get() on the handle, then
    // returns that same instance on later calls.
    injectStripe(instance, DoubleCheck.lazy(stripeProvider));
  }

  // The annotation names the exact field this setter writes; the field must stay reachable from
  // this package for the assignment to compile.
  @InjectedFieldSignature("com.lorrorel.money.presentation.token.TokenListFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(TokenListFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.token.TokenListFragment.appImageLoader")
  public static void injectAppImageLoader(TokenListFragment instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.token.TokenListFragment.preferenceHelper")
  public static void injectPreferenceHelper(TokenListFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  // Takes a Lazy rather than a Stripe, matching the field's declared type.
  @InjectedFieldSignature("com.lorrorel.money.presentation.token.TokenListFragment.stripe")
  public static void injectStripe(TokenListFragment instance, Lazy<Stripe> stripe) {
    instance.stripe = stripe;
  }
}
