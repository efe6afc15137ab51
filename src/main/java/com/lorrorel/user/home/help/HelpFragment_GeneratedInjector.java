/*
 * Declares the fragment-component entry point that Hilt_HelpFragment.inject casts its component
 * to, in order to fill a help fragment's injected fields.
 */
package com.lorrorel.user.home.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
