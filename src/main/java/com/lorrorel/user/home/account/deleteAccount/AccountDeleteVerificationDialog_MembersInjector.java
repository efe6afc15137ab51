/*
 * Fills the verification dialog's two injectable fields, navigation and preference helper, from
 * providers stored at construction. Nothing is fetched until injectMembers runs. Unlike the
 * confirmation fragment's injector, no base-class injector is called here, so any fields on the
 * bottom-sheet base class are left untouched.
 */
package com.lorrorel.user.home.account.deleteAccount;

import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@SuppressWarnings("KotlinInternal")
@QualifierMetadata
@DaggerGenerated
public final class AccountDeleteVerificationDialog_MembersInjector implements MembersInjector<AccountDeleteVerificationDialog> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public AccountDeleteVerificationDialog_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<AccountDeleteVerificationDialog> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AccountDeleteVerificationDialog_MembersInjector(lorrorelNavigationProvider, preferenceHelperProvider);
  }

  /**
   * Navigation is fetched and set before the preference helper. Each provider is asked once per
   * call.
   */
  @Override
  public void injectMembers(AccountDeleteVerificationDialog instance) {
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Static, so it works without an injector instance. It writes the field as given, and a null
   * argument is not rejected.
   */
  @InjectedFieldSignature("com.lorrorel.user.home.account.deleteAccount.AccountDeleteVerificationDialog.lorrorelNavigation")
  public static void injectLorrorelNavigation(AccountDeleteVerificationDialog instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.user.home.account.deleteAccount.AccountDeleteVerificationDialog.preferenceHelper")
  public static void injectPreferenceHelper(AccountDeleteVerificationDialog instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
