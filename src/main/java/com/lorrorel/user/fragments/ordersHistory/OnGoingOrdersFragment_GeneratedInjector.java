/*
 * Entry point in Hilt's FragmentComponent; Hilt_OnGoingOrdersFragment.inject casts its component
 * to this and calls the method once to inject the fragment.
 */
package com.lorrorel.user.fragments.ordersHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnGoingOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnGoingOrdersFragment_GeneratedInjector {
  void injectOnGoingOrdersFragment(OnGoingOrdersFragment onGoingOrdersFragment);
}
