/*
 * Declares a Hilt entry point installed in the fragment component; casting that component to this
 * interface lets callers field-inject a RequestedAddressesFragment.
 */
package com.lorrorel.address.addressHome.requested;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestedAddressesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestedAddressesFragment_GeneratedInjector {
  void injectRequestedAddressesFragment(RequestedAddressesFragment requestedAddressesFragment);
}
