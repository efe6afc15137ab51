/*
 * Entry point that the fragment component implements so Hilt can fill GowinHomeFragment's fields;
 * Hilt_GowinHomeFragment.inject casts its component to this interface and calls its one method.
 */
package com.lorrorel.gowin.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GowinHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GowinHomeFragment_GeneratedInjector {
  void injectGowinHomeFragment(GowinHomeFragment gowinHomeFragment);
}
