/*
 * Gives the fragment-scoped Hilt component a method that injects a FavProductFragment; the
 * InstallIn annotation makes that component implement it.
 */
package com.lorrorel.user.fragments.favoris;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavProductFragment_GeneratedInjector {
  void injectFavProductFragment(FavProductFragment favProductFragment);
}
