/*
 * Entry point that the activity component implements so Hilt can fill GowinHomeActivity's fields;
 * Hilt_GowinHomeActivity casts its component to this interface and calls its one method.
 */
package com.lorrorel.gowin.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GowinHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GowinHomeActivity_GeneratedInjector {
  void injectGowinHomeActivity(GowinHomeActivity gowinHomeActivity);
}
