/*
 * Sets the offline PIN dialog's preferenceHelper field from a Dagger provider. injectMembers takes
 * one value per call and passes it to the static setter, which can also be called on its own.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfflinePinValidationDialog_MembersInjector implements MembersInjector<OfflinePinValidationDialog> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public OfflinePinValidationDialog_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<OfflinePinValidationDialog> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new OfflinePinValidationDialog_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(OfflinePinValidationDialog instance) {
    // The provider is asked on every injection, so whether dialogs share one helper depends on its
    // binding, not on this class.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.withdrawalRequestValidation.OfflinePinValidationDialog.preferenceHelper")
  public static void injectPreferenceHelper(OfflinePinValidationDialog instance,
      PreferenceHelper preferenceHelper) {
    // Writes the field directly, replacing any earlier value, so the field must be reachable from
    // this package.
    instance.preferenceHelper = preferenceHelper;
  }
}
