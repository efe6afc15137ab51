/*
 * Entry point installed in the fragment component; Hilt_MoneyHomeOfflineFragment casts its
 * component to this interface and calls its single method to fill the fragment's fields.
 */
package com.lorrorel.money.presentation.offline.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MoneyHomeOfflineFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MoneyHomeOfflineFragment_GeneratedInjector {
    void injectMoneyHomeOfflineFragment(MoneyHomeOfflineFragment moneyHomeOfflineFragment);
}
