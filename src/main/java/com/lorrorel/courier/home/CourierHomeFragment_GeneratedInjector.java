/*
 * Entry point in the fragment component. Hilt_CourierHomeFragment casts its component to this
 * interface and calls the method to fill the home fragment's fields.
 */
package com.lorrorel.courier.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierHomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CourierHomeFragment_GeneratedInjector {
  void injectCourierHomeFragment(CourierHomeFragment courierHomeFragment);
}
