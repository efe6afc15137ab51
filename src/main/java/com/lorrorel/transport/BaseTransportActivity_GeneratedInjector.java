/*
 * Entry point on the activity component. Hilt_BaseTransportActivity casts its generated component
 * to this interface and calls it to inject a BaseTransportActivity.
 */
package com.lorrorel.transport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseTransportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseTransportActivity_GeneratedInjector {
  void injectBaseTransportActivity(BaseTransportActivity baseTransportActivity);
}
