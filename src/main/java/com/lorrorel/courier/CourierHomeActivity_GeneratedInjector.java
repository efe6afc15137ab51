/*
 * Declares the entry point through which an activity-scoped component injects a
 * CourierHomeActivity; Hilt_CourierHomeActivity casts its component to this type and calls it
 * once.
 */
package com.lorrorel.courier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourierHomeActivity_GeneratedInjector {
  void injectCourierHomeActivity(CourierHomeActivity courierHomeActivity);
}
