/*
 * Fills the navigation and preference helper fields of an EditAmountDialog. The providers passed
 * to create or the constructor are kept, and each injectMembers call takes one value from each and
 * writes them with the two static methods. Callers may also use those methods to set a single
 * field.
 */
package com.lorrorel.money.presentation.transactionSummary;

import com.lorrorel.core.LorrorelNavigation;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditAmountDialog_MembersInjector implements MembersInjector<EditAmountDialog> {
  // Kept as providers so that values are fetched on each injection, not when this injector is
  // built.
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public EditAmountDialog_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<EditAmountDialog> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new EditAmountDialog_MembersInjector(lorrorelNavigationProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(EditAmountDialog instance) {
    // Two independent field writes. If a provider throws from get(), injection stops there and
    // later fields stay unset.
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  // A direct field write, so renaming lorrorelNavigation or making it private would break this
  // method. The annotation names its target.
  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.EditAmountDialog.lorrorelNavigation")
  public static void injectLorrorelNavigation(EditAmountDialog instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.EditAmountDialog.preferenceHelper")
  public static void injectPreferenceHelper(EditAmountDialog instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
