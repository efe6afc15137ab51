/*
 * Entry point on the activity component; Hilt_TipActivity.inject() casts the component to it and
 * passes the activity so its fields are set.
 */
package com.lorrorel.transport.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TipActivity_GeneratedInjector {
  void injectTipActivity(TipActivity tipActivity);
}
