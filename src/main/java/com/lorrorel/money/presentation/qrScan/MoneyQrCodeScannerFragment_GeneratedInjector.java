/*
 * Entry point in the fragment component; Hilt_MoneyQrCodeScannerFragment.inject() casts its
 * component to this interface and calls the single method to fill the fragment's fields.
 */
package com.lorrorel.money.presentation.qrScan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MoneyQrCodeScannerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MoneyQrCodeScannerFragment_GeneratedInjector {
  void injectMoneyQrCodeScannerFragment(MoneyQrCodeScannerFragment moneyQrCodeScannerFragment);
}
