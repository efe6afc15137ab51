/*
 * Fragment-component entry point with one method. Hilt_ChoosePaymentFragment casts its component
 * to this interface and calls it on first attach to fill the fragment's members.
 */
package com.lorrorel.payment.choosePaymentMode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChoosePaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChoosePaymentFragment_GeneratedInjector {
  void injectChoosePaymentFragment(ChoosePaymentFragment choosePaymentFragment);
}
