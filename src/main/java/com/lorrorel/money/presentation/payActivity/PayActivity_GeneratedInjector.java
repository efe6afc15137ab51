/*
 * Declares the entry point through which the activity component injects a PayActivity;
 * Hilt_PayActivity casts the component to this type and calls injectPayActivity.
 */
package com.lorrorel.money.presentation.payActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = PayActivity.class
)
@GeneratedEntryPoint
public interface PayActivity_GeneratedInjector {
  void injectPayActivity(PayActivity payActivity);
}
