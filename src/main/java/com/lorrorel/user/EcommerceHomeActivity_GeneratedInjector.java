/*
 * Hilt entry point installed in the activity component; the component implements its single method
 * to inject the fields of an EcommerceHomeActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EcommerceHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EcommerceHomeActivity_GeneratedInjector {
  void injectEcommerceHomeActivity(EcommerceHomeActivity ecommerceHomeActivity);
}
