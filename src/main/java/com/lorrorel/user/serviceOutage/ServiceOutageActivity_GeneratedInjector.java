/*
 * Entry point in the Hilt activity component that Hilt_ServiceOutageActivity calls to fill a
 * ServiceOutageActivity's injected fields.
 */
package com.lorrorel.user.serviceOutage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ServiceOutageActivity.class
)
public interface ServiceOutageActivity_GeneratedInjector {
  void injectServiceOutageActivity(ServiceOutageActivity serviceOutageActivity);
}
