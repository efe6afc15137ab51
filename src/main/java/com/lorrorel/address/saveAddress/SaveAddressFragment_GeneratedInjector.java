/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_SaveAddressFragment.inject
 * casts its component to in order to set the fragment's fields.
 */
package com.lorrorel.address.saveAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SaveAddressFragment.class
)
public interface SaveAddressFragment_GeneratedInjector {
    void injectSaveAddressFragment(SaveAddressFragment saveAddressFragment);
}
