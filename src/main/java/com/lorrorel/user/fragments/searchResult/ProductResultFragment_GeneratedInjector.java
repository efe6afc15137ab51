/*
 * Entry-point interface in the fragment component that receives a ProductResultFragment so the
 * component can fill its injectable fields.
 */
package com.lorrorel.user.fragments.searchResult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductResultFragment_GeneratedInjector {
  void injectProductResultFragment(ProductResultFragment productResultFragment);
}
