/*
 * Sets the bottom sheet's lorrorelNavigation field. injectMembers fetches a value from the
 * provider on each call and passes it to the static setter, which can also be called directly with
 * any value.
 */
package com.lorrorel.money.presentation.transactionSummary;

import com.lorrorel.core.LorrorelNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SecurityPinBottomSheet_MembersInjector implements MembersInjector<SecurityPinBottomSheet> {
  /**
   * Queried on every injectMembers call; nothing is cached in this class.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public SecurityPinBottomSheet_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<SecurityPinBottomSheet> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new SecurityPinBottomSheet_MembersInjector(lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(SecurityPinBottomSheet instance) {
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the field cannot be private, and it is set
   * after the bottom sheet has been constructed.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet.lorrorelNavigation")
  public static void injectLorrorelNavigation(SecurityPinBottomSheet instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
