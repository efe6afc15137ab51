/*
 * Declares a Hilt entry point installed in the fragment component; casting that component to this
 * interface lets callers field-inject an ActiveAddressesFragment.
 */
package com.lorrorel.address.addressHome.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveAddressesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveAddressesFragment_GeneratedInjector {
  void injectActiveAddressesFragment(ActiveAddressesFragment activeAddressesFragment);
}
