/*
 * Entry point through which the fragment component injects an AccountOtpVerificationFragment.
 * Hilt_AccountOtpVerificationFragment.inject() casts the component to this interface and calls its
 * single method, which fills the fragment's fields.
 */
package com.lorrorel.user.home.account.otpVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountOtpVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountOtpVerificationFragment_GeneratedInjector {
  void injectAccountOtpVerificationFragment(
      AccountOtpVerificationFragment accountOtpVerificationFragment);
}
