/*
 * Gives the fragment-scoped Hilt component a method that injects a FavMerchantsFragment; the
 * InstallIn annotation makes that component implement it.
 */
package com.lorrorel.user.fragments.favoris;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavMerchantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavMerchantsFragment_GeneratedInjector {
  void injectFavMerchantsFragment(FavMerchantsFragment favMerchantsFragment);
}
