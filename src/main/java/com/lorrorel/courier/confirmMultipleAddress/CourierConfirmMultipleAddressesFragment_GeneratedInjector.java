/*
 * Declares the entry point through which the fragment component injects a
 * CourierConfirmMultipleAddressesFragment; Hilt_CourierConfirmMultipleAddressesFragment casts its
 * component to this interface and calls its single method once per instance.
 */
package com.lorrorel.courier.confirmMultipleAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierConfirmMultipleAddressesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourierConfirmMultipleAddressesFragment_GeneratedInjector {
  void injectCourierConfirmMultipleAddressesFragment(
      CourierConfirmMultipleAddressesFragment courierConfirmMultipleAddressesFragment);
}
