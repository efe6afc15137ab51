/*
 * Declares the entry point that Hilt's fragment component implements; Hilt_ReferralFragment casts
 * its component to this type and calls injectReferralFragment to fill the fragment's fields.
 */
package com.lorrorel.user.auth.referral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferralFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferralFragment_GeneratedInjector {
  void injectReferralFragment(ReferralFragment referralFragment);
}
