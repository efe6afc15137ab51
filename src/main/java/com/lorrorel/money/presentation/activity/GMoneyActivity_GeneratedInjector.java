/*
 * Entry point installed in the activity component; Hilt_GMoneyActivity casts its component to this
 * type and calls injectGMoneyActivity on itself.
 */
package com.lorrorel.money.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GMoneyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GMoneyActivity_GeneratedInjector {
  void injectGMoneyActivity(GMoneyActivity gMoneyActivity);
}
