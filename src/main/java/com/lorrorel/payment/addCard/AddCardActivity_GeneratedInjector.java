/*
 * Declares the entry point that Hilt's activity component implements, so an AddCardActivity can
 * ask that component to fill its injected fields.
 */
package com.lorrorel.payment.addCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddCardActivity_GeneratedInjector {
  void injectAddCardActivity(AddCardActivity addCardActivity);
}
