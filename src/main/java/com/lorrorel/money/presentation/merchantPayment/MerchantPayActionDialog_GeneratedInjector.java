/*
 * Entry point in the fragment component; Hilt_MerchantPayActionDialog.inject() casts the component
 * to this type and calls its single method to fill the dialog's fields.
 */
package com.lorrorel.money.presentation.merchantPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantPayActionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MerchantPayActionDialog_GeneratedInjector {
  void injectMerchantPayActionDialog(MerchantPayActionDialog merchantPayActionDialog);
}
