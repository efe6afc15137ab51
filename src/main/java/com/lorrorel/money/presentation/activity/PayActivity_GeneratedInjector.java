/*
 * Entry point installed in the activity component; Hilt_PayActivity casts its component to this
 * type and calls injectPayActivity on itself.
 */
package com.lorrorel.money.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayActivity_GeneratedInjector {
  void injectPayActivity(PayActivity payActivity);
}
