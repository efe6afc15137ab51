/*
 * Entry point in the fragment component. Hilt_OtpVerificationFragment.inject calls its
 * injectOtpVerificationFragment to fill an OtpVerificationFragment's fields, at most once per
 * instance.
 */
package com.lorrorel.user.auth.otpVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpVerificationFragment_GeneratedInjector {
  void injectOtpVerificationFragment(OtpVerificationFragment otpVerificationFragment);
}
