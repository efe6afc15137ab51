/*
 * Declares the single injection method that Hilt installs in the activity component;
 * Hilt_EcommerceSearchActivity.inject() calls it to fill an EcommerceSearchActivity's fields.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EcommerceSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EcommerceSearchActivity_GeneratedInjector {
  void injectEcommerceSearchActivity(EcommerceSearchActivity ecommerceSearchActivity);
}
