/*
 * Fragment-component entry point with one method. Hilt_LorrorelBusinessPaymentFragment casts its
 * component to this interface and calls it to set the fragment's injected members.
 */
package com.lorrorel.payment.chooseCorporateAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LorrorelBusinessPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LorrorelBusinessPaymentFragment_GeneratedInjector {
  void injectLorrorelBusinessPaymentFragment(
      LorrorelBusinessPaymentFragment lorrorelBusinessPaymentFragment);
}
