/*
 * Entry-point interface in the fragment component that receives a MerchantResultFragment so its
 * injectable fields get filled.
 */
package com.lorrorel.user.fragments.searchResult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MerchantResultFragment_GeneratedInjector {
  void injectMerchantResultFragment(MerchantResultFragment merchantResultFragment);
}
