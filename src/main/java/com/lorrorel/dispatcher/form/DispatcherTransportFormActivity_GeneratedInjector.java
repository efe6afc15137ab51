/*
 * Hilt installs this entry point in the ActivityComponent; the activity's component is cast to it,
 * and its one method fills the injected fields of the given DispatcherTransportFormActivity.
 */
package com.lorrorel.dispatcher.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DispatcherTransportFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DispatcherTransportFormActivity_GeneratedInjector {
  void injectDispatcherTransportFormActivity(
      DispatcherTransportFormActivity dispatcherTransportFormActivity);
}
