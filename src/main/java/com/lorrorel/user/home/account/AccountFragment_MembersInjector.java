/*
 * Fills an AccountFragment's injected fields from four providers. Each injectMembers call asks
 * every provider for a value once. The analytics adapter goes through the base-fragment injector,
 * and the other three values are written by the static setters below, which other code may also
 * call directly.
 */
package com.lorrorel.user.home.account;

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
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AccountFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  /**
   * Same as the constructor, but typed as Dagger's MembersInjector interface.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new AccountFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The analytics adapter is set through BaseFragment_MembersInjector rather than a setter in
    // this class, and it is assigned before the three fields below.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Each static setter writes straight to a field of AccountFragment, so that field must be
   * visible from this package; the annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.lorrorel.user.home.account.AccountFragment.preferenceHelper")
  public static void injectPreferenceHelper(AccountFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.home.account.AccountFragment.appImageLoader")
  public static void injectAppImageLoader(AccountFragment instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.user.home.account.AccountFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(AccountFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
