/*
 * Declares the Hilt entry point for ShoppingFragment. Hilt_ShoppingFragment casts its fragment
 * component to this type and calls it to fill fields.
 */
package com.lorrorel.user.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ShoppingFragment_GeneratedInjector {
  void injectShoppingFragment(ShoppingFragment shoppingFragment);
}
