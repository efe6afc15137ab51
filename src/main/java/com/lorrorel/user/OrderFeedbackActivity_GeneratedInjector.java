/*
 * Declares the method through which Hilt's activity-scoped component injects an
 * OrderFeedbackActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderFeedbackActivity_GeneratedInjector {
  /**
   * The installed component implements this, and calling it fills the activity's injected fields.
   */
  void injectOrderFeedbackActivity(OrderFeedbackActivity orderFeedbackActivity);
}
