/*
 * Entry point installed in the fragment component; Hilt_InvalidAddressLinkFragment casts its
 * component to this interface and calls the method to inject the fragment's fields.
 */
package com.lorrorel.address.invalidAddressLink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvalidAddressLinkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvalidAddressLinkFragment_GeneratedInjector {
  void injectInvalidAddressLinkFragment(InvalidAddressLinkFragment invalidAddressLinkFragment);
}
