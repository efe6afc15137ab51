/*
 * Declares the entry point the activity component implements, so Hilt_ReferralActivity.inject can
 * hand it a ReferralActivity to fill with dependencies.
 */
package com.lorrorel.promotion.referral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReferralActivity.class)
@GeneratedEntryPoint
@SuppressWarnings("CanIgnoreReturnValueSuggester")
public interface ReferralActivity_GeneratedInjector {
  void injectReferralActivity(ReferralActivity referralActivity);
}
