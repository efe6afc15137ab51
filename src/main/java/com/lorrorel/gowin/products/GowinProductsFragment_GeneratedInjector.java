/*
 * Entry point that the Hilt fragment component implements, so that a GowinProductsFragment can be
 * handed to it and have its fields filled.
 */
package com.lorrorel.gowin.products;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GowinProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GowinProductsFragment_GeneratedInjector {
  void injectGowinProductsFragment(GowinProductsFragment gowinProductsFragment);
}
