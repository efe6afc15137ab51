/*
 * Entry point in the fragment component. Hilt_CourierHistoryFragment casts its component to this
 * interface and calls the method to fill the fragment's fields.
 */
package com.lorrorel.courier.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierHistoryFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CourierHistoryFragment_GeneratedInjector {
  void injectCourierHistoryFragment(CourierHistoryFragment courierHistoryFragment);
}
