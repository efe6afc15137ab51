/*
 * Fills the confirmation fragment's injectable fields from three stored providers. The constructor
 * and create only keep the providers, and nothing is fetched until injectMembers runs. The
 * analytics adapter is written through the base fragment's injector, while the preference helper
 * and navigation fields are written by this class's own static setters.
 */
package com.lorrorel.user.home.account.deleteAccount;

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
public final class AccountDeleteConfirmationFragment_MembersInjector implements MembersInjector<AccountDeleteConfirmationFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public AccountDeleteConfirmationFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  // Same as calling the constructor. The providers are stored as given and none of them is invoked
  // here.
  public static MembersInjector<AccountDeleteConfirmationFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new AccountDeleteConfirmationFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, lorrorelNavigationProvider);
  }

  // Each provider's get() is called once per call, in a fixed order: analytics first, then
  // preferences, then navigation.
  @Override
  public void injectMembers(AccountDeleteConfirmationFragment instance) {
    // The analytics field belongs to BaseFragment, not to the confirmation fragment, so
    // BaseFragment's injector writes it before this class sets its own two fields.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  // Being static, it needs no injector instance. It assigns the field directly with no null check,
  // so a null argument leaves the field null.
  @InjectedFieldSignature("com.lorrorel.user.home.account.deleteAccount.AccountDeleteConfirmationFragment.preferenceHelper")
  public static void injectPreferenceHelper(AccountDeleteConfirmationFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.user.home.account.deleteAccount.AccountDeleteConfirmationFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(AccountDeleteConfirmationFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
