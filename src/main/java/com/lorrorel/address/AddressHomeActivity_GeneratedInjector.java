/*
 * Declares the entry point that the activity-scoped component implements, so that a component can
 * set the fields of AddressHomeActivity.
 */
package com.lorrorel.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddressHomeActivity_GeneratedInjector {
  void injectAddressHomeActivity(AddressHomeActivity addressHomeActivity);
}
