/*
 * Declares the method through which Hilt's activity-scoped component injects an OrdersActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrdersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrdersActivity_GeneratedInjector {
  /**
   * The installed component implements this, and calling it fills the injected fields.
   */
  void injectOrdersActivity(OrdersActivity ordersActivity);
}
