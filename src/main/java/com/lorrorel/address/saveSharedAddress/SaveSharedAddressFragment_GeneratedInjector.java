/*
 * Entry-point interface installed in the fragment component; Hilt_SaveSharedAddressFragment.inject
 * casts the component to this type and calls it to fill the fragment's fields.
 */
package com.lorrorel.address.saveSharedAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SaveSharedAddressFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SaveSharedAddressFragment_GeneratedInjector {
    void injectSaveSharedAddressFragment(SaveSharedAddressFragment saveSharedAddressFragment);
}
