/*
 * Entry point on the view-scoped component; casting that component to this type and calling
 * injectPaymentReferenceView fills the view's injected field.
 */
package com.lorrorel.money.presentation.paymentReference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentReferenceView.class)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface PaymentReferenceView_GeneratedInjector {
    void injectPaymentReferenceView(PaymentReferenceView paymentReferenceView);
}
