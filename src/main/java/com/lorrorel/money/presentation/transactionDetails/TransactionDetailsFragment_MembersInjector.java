/*
 * Fills the fields of TransactionDetailsFragment from five providers, one per dependency.
 * injectMembers pulls a value from each provider in a fixed order and assigns it. The analytics
 * adapter goes through BaseFragment_MembersInjector because that field belongs to the base class,
 * while the other four are set by the static helpers here. Each helper can also be called on its
 * own to set just one field.
 */
package com.lorrorel.money.presentation.transactionDetails;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionDetailsFragment_MembersInjector implements MembersInjector<TransactionDetailsFragment> {
  // Only the provider is stored; get() is called inside injectMembers, so each injection asks the
  // provider again rather than reusing an earlier value.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<EventManager> eventManagerProvider;

  // Arguments are positional and stored unchanged, so callers must pass them in this exact order.
  public TransactionDetailsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  // Static route to the constructor with the same five providers in the same order.
  public static MembersInjector<TransactionDetailsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<EventManager> eventManagerProvider) {
    return new TransactionDetailsFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, appImageLoaderProvider, preferenceHelperProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsFragment instance) {
    // The base-class field is set first, through the base injector, before the four fields
    // declared on the fragment itself.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  // The annotation records the fully qualified name of the field this helper writes; the helper
  // assigns it directly, so the field must be visible from this package.
  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(TransactionDetailsFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  // Assigns directly, with no null check, so whatever the provider returned is stored as is.
  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment.appImageLoader")
  public static void injectAppImageLoader(TransactionDetailsFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment.preferenceHelper")
  public static void injectPreferenceHelper(TransactionDetailsFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment.eventManager")
  public static void injectEventManager(TransactionDetailsFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
