/*
 * Hilt entry point in the activity component; calling its single method performs field injection
 * on a DeliveryLocationActivity instance.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeliveryLocationActivity_GeneratedInjector {
  void injectDeliveryLocationActivity(DeliveryLocationActivity deliveryLocationActivity);
}
