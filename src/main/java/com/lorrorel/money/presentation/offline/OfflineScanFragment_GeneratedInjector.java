/*
 * Entry point installed in the fragment component; Hilt_OfflineScanFragment.inject casts its
 * component to this type and calls the single method once.
 */
package com.lorrorel.money.presentation.offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineScanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineScanFragment_GeneratedInjector {
  void injectOfflineScanFragment(OfflineScanFragment offlineScanFragment);
}
