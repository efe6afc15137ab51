/*
 * Entry point installed in the activity component. Its single method lets a Hilt-built component
 * fill the injectable fields of a BaseDispatcherActivity, and Hilt_BaseDispatcherActivity.inject()
 * calls it.
 */
package com.lorrorel.dispatcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseDispatcherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseDispatcherActivity_GeneratedInjector {
  void injectBaseDispatcherActivity(BaseDispatcherActivity baseDispatcherActivity);
}
