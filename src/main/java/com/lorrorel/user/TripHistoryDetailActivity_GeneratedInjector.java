/*
 * Hilt entry point in the activity component. The component implements it and calls this method to
 * inject a TripHistoryDetailActivity's fields.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripHistoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TripHistoryDetailActivity_GeneratedInjector {
  void injectTripHistoryDetailActivity(TripHistoryDetailActivity tripHistoryDetailActivity);
}
