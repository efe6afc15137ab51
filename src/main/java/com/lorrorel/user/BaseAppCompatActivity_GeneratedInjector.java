/*
 * Hilt entry point for the activity component: the component implements its single method, which
 * fills the injectable fields of a BaseAppCompatActivity instance.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAppCompatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseAppCompatActivity_GeneratedInjector {
  void injectBaseAppCompatActivity(BaseAppCompatActivity baseAppCompatActivity);
}
