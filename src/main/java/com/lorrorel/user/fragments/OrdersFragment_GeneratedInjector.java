/*
 * Declares the Hilt entry point for OrdersFragment. Hilt_OrdersFragment casts its fragment
 * component to this type and calls it to inject the fragment.
 */
package com.lorrorel.user.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrdersFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
