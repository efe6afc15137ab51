/*
 * Declares the entry point through which the fragment component injects AbandonedCartsFragment;
 * Hilt_AbandonedCartsFragment casts its component to this interface.
 */
package com.lorrorel.user.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AbandonedCartsFragment.class)
@GeneratedEntryPoint
public interface AbandonedCartsFragment_GeneratedInjector {
  void injectAbandonedCartsFragment(AbandonedCartsFragment abandonedCartsFragment);
}
