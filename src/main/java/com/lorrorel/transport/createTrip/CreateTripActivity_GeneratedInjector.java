/*
 * Declares the entry point in Hilt's activity component whose one method fills every injected
 * field of a CreateTripActivity; Hilt_CreateTripActivity.inject calls it.
 */
package com.lorrorel.transport.createTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreateTripActivity.class
)
@GeneratedEntryPoint
public interface CreateTripActivity_GeneratedInjector {
  void injectCreateTripActivity(CreateTripActivity createTripActivity);
}
