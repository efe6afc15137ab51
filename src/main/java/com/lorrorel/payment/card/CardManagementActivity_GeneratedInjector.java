/*
 * Declares the entry point that Hilt's activity component implements, so a CardManagementActivity
 * can ask that component to fill its injected fields.
 */
package com.lorrorel.payment.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardManagementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardManagementActivity_GeneratedInjector {
  void injectCardManagementActivity(CardManagementActivity cardManagementActivity);
}
