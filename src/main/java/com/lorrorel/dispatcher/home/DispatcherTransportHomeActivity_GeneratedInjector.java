/*
 * Hilt installs this entry point in the ActivityComponent; the activity's component is cast to it,
 * and its one method fills the injected fields of the given DispatcherTransportHomeActivity.
 */
package com.lorrorel.dispatcher.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DispatcherTransportHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DispatcherTransportHomeActivity_GeneratedInjector {
  void injectDispatcherTransportHomeActivity(
      DispatcherTransportHomeActivity dispatcherTransportHomeActivity);
}
