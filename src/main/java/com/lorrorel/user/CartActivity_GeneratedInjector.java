/*
 * Hilt entry point installed in the activity component; its single method injects the fields of a
 * CartActivity instance.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
