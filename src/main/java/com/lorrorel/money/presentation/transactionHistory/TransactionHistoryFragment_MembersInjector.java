/*
 * Fills the injectable fields of an existing TransactionHistoryFragment from four providers. A
 * caller builds the injector through create or the constructor, then calls injectMembers on a
 * fragment. That call pulls one value from each provider and writes it into the fragment: the
 * analytics adapter goes through the base fragment's injector, and the other three go through the
 * static inject methods here. Those static methods can also be called on their own to set a single
 * field.
 */
package com.lorrorel.money.presentation.transactionHistory;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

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
public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
  // Each provider is kept, not its value, so every injectMembers call asks get() again. Whether
  // that yields a new object depends on how the binding is scoped.
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public TransactionHistoryFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  // Does the same as the constructor, but returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<TransactionHistoryFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new TransactionHistoryFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, preferenceHelperProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    // The base class field is set before the fragment's own fields, which is supertype-first
    // order. get() is called once per field on each injection.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  // Writes straight to the field, so appImageLoader must be visible to this package and not
  // private. The annotation records which field this method targets.
  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment.appImageLoader")
  public static void injectAppImageLoader(TransactionHistoryFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment.preferenceHelper")
  public static void injectPreferenceHelper(TransactionHistoryFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(TransactionHistoryFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
