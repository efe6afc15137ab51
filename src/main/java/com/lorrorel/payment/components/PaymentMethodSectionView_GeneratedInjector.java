/*
 * Hilt entry point installed in ViewComponent whose single method injects the dependencies of a
 * PaymentMethodSectionView; a component built for views implements it.
 */
package com.lorrorel.payment.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentMethodSectionView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PaymentMethodSectionView_GeneratedInjector {
    void injectPaymentMethodSectionView(PaymentMethodSectionView view);
}
