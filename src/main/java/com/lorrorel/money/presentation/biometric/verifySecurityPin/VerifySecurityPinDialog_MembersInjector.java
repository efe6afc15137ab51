/*
 * Fills the navigation field of a VerifySecurityPinDialog. create() wraps the provider, and each
 * injectMembers call takes one value from it and writes it through the static setter.
 */
package com.lorrorel.money.presentation.biometric.verifySecurityPin;

import com.lorrorel.core.LorrorelNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VerifySecurityPinDialog_MembersInjector implements MembersInjector<VerifySecurityPinDialog> {
   public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

   public VerifySecurityPinDialog_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider) {
      this.lorrorelNavigationProvider = lorrorelNavigationProvider;
   }

   public static MembersInjector<VerifySecurityPinDialog> create(Provider<LorrorelNavigation> lorrorelNavigationProvider) {
      return new VerifySecurityPinDialog_MembersInjector(lorrorelNavigationProvider);
   }

   public void injectMembers(VerifySecurityPinDialog instance) {
      // get() runs on every call; whether it yields a new object depends on how the provider is
      // bound.
      injectLorrorelNavigation(instance, this.lorrorelNavigationProvider.get());
   }

   @InjectedFieldSignature("com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog.lorrorelNavigation")
   public static void injectLorrorelNavigation(VerifySecurityPinDialog instance, LorrorelNavigation lorrorelNavigation) {
      // The field is written directly, so it must not be private; the annotation above names the
      // exact field.
      instance.lorrorelNavigation = lorrorelNavigation;
   }
}
