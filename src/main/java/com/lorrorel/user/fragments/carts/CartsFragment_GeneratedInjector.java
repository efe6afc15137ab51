/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * CartsFragment has its fields injected.
 */
package com.lorrorel.user.fragments.carts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartsFragment_GeneratedInjector {
  void injectCartsFragment(CartsFragment cartsFragment);
}
