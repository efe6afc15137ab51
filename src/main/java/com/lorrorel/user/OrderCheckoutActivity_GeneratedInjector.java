/*
 * Hilt entry point installed in ActivityComponent; the component supplies the implementation, and
 * calling its one method injects the fields of an OrderCheckoutActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderCheckoutActivity.class
)
public interface OrderCheckoutActivity_GeneratedInjector {
  void injectOrderCheckoutActivity(OrderCheckoutActivity orderCheckoutActivity);
}
