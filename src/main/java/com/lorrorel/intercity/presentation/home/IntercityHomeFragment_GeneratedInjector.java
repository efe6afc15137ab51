/*
 * Declares the entry point through which the fragment-scoped Hilt component injects an
 * IntercityHomeFragment. It is reached by casting the fragment's component.
 */
package com.lorrorel.intercity.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntercityHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntercityHomeFragment_GeneratedInjector {
  void injectIntercityHomeFragment(IntercityHomeFragment intercityHomeFragment);
}
