/*
 * Entry point installed in the fragment component. Hilt_AddressesHomeFragment casts its component
 * object to this interface and calls the method to field-inject the fragment.
 */
package com.lorrorel.address.addressHome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AddressesHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressesHomeFragment_GeneratedInjector {
  void injectAddressesHomeFragment(AddressesHomeFragment addressesHomeFragment);
}
