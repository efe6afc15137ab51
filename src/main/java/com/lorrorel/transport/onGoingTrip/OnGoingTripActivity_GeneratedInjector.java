/*
 * Entry point installed in the activity component. Hilt_OnGoingTripActivity casts the component to
 * this interface and calls injectOnGoingTripActivity to fill the activity's injected members.
 */
package com.lorrorel.transport.onGoingTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnGoingTripActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnGoingTripActivity_GeneratedInjector {
  void injectOnGoingTripActivity(OnGoingTripActivity onGoingTripActivity);
}
