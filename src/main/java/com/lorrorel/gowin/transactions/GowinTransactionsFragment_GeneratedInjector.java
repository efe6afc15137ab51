/*
 * Declares the injection method that the fragment component provides, so a transactions fragment
 * can be passed in and have its injectable fields filled.
 */
package com.lorrorel.gowin.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GowinTransactionsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GowinTransactionsFragment_GeneratedInjector {
  void injectGowinTransactionsFragment(GowinTransactionsFragment gowinTransactionsFragment);
}
