/*
 * Declares the Hilt entry point, installed in the fragment component, that injects fields into a
 * RedeemedDigitalOrdersFragment.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to receive injections */
@OriginatingElement(topLevelClass = RedeemedDigitalOrdersFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemedDigitalOrdersFragment_GeneratedInjector {
  /**
   * Called once per fragment, from the inject step after the fragment component has been cast to
   * this interface.
   */
  void injectRedeemedDigitalOrdersFragment(RedeemedDigitalOrdersFragment redeemedDigitalOrdersFragment);
}
