/*
 * Hilt entry point installed in the fragment component; Hilt_MoneyHomeFragment.inject casts its
 * component to this interface and calls injectMoneyHomeFragment once.
 */
package com.lorrorel.money.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoneyHomeFragment_GeneratedInjector {
  void injectMoneyHomeFragment(MoneyHomeFragment moneyHomeFragment);
}
