/*
 * Sets the export dialog's preferenceHelper field. The injector keeps the provider it was created
 * with, and each injectMembers call pulls a helper from it and assigns it through the static
 * setter, which other callers can also use on their own.
 */
package com.lorrorel.money.presentation.transactionHistory;

import com.lorrorel.core.PreferenceHelper;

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
public final class ExportTransactionDialog_MembersInjector implements MembersInjector<ExportTransactionDialog> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public ExportTransactionDialog_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<ExportTransactionDialog> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ExportTransactionDialog_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(ExportTransactionDialog instance) {
    // get is called once per injection, so injecting the same dialog twice assigns whatever
    // instance the provider returns the second time.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionHistory.ExportTransactionDialog.preferenceHelper")
  public static void injectPreferenceHelper(ExportTransactionDialog instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
