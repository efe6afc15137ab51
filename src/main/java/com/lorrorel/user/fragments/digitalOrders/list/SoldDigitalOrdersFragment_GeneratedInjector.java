/*
 * Gives the fragment-scoped Hilt component a method that injects a SoldDigitalOrdersFragment;
 * installing this interface in FragmentComponent makes that component implement it.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoldDigitalOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SoldDigitalOrdersFragment_GeneratedInjector {
  void injectSoldDigitalOrdersFragment(SoldDigitalOrdersFragment soldDigitalOrdersFragment);
}
