/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DigitalOrdersFragment gets its fields injected.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to receive injections */
@OriginatingElement(topLevelClass = DigitalOrdersFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalOrdersFragment_GeneratedInjector {
  /**
   * Reached by casting the fragment component to this interface during the fragment's one-time
   * inject step.
   */
  void injectDigitalOrdersFragment(DigitalOrdersFragment digitalOrdersFragment);
}
