/*
 * Activity-component entry point: the component includes this interface, and calling its one
 * method sets the members of the given ChoosePaymentModeActivity.
 */
package com.lorrorel.payment.choosePaymentMode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChoosePaymentModeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChoosePaymentModeActivity_GeneratedInjector {
  void injectChoosePaymentModeActivity(ChoosePaymentModeActivity choosePaymentModeActivity);
}
