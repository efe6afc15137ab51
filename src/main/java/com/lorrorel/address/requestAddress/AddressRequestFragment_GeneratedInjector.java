/*
 * Declares the injection method the fragment component must implement;
 * Hilt_AddressRequestFragment.inject casts its component to this type and passes itself in.
 */
package com.lorrorel.address.requestAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressRequestFragment_GeneratedInjector {
  void injectAddressRequestFragment(AddressRequestFragment addressRequestFragment);
}
