/*
 * Hilt entry point installed in the fragment component; Hilt_MoneyServicesDialog.inject casts its
 * component to this interface and calls injectMoneyServicesDialog once.
 */
package com.lorrorel.money.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyServicesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoneyServicesDialog_GeneratedInjector {
  void injectMoneyServicesDialog(MoneyServicesDialog moneyServicesDialog);
}
