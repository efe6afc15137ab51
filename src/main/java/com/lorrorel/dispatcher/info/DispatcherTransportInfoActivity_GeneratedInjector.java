/*
 * Declares the entry point through which the activity-level Hilt component injects
 * DispatcherTransportInfoActivity; Hilt_DispatcherTransportInfoActivity.inject casts its component
 * to this interface and calls its one method.
 */
package com.lorrorel.dispatcher.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DispatcherTransportInfoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DispatcherTransportInfoActivity_GeneratedInjector {
  void injectDispatcherTransportInfoActivity(
      DispatcherTransportInfoActivity dispatcherTransportInfoActivity);
}
