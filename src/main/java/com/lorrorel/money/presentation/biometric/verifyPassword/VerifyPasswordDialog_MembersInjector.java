/*
 * Fills in the dialog's navigation field. When injectMembers runs, it asks the stored provider for
 * a navigation object and assigns it through the static helper. That helper writes the field
 * directly, so the field must be reachable from this package.
 */
package com.lorrorel.money.presentation.biometric.verifyPassword;

import com.lorrorel.core.LorrorelNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPasswordDialog_MembersInjector implements MembersInjector<VerifyPasswordDialog> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public VerifyPasswordDialog_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<VerifyPasswordDialog> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new VerifyPasswordDialog_MembersInjector(lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(VerifyPasswordDialog instance) {
    // Asks the provider again on every call, so each injected instance receives whatever the
    // provider returns at that moment.
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordDialog.lorrorelNavigation")
  public static void injectLorrorelNavigation(VerifyPasswordDialog instance,
      LorrorelNavigation lorrorelNavigation) {
    // Plain field write with no null check; a null from the provider is stored as is.
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
