/*
 * Declares the entry point that Hilt_PaymentTimeSelectionDialog casts its fragment-scoped
 * generated component to, so it can inject the dialog's fields during onAttach.
 */
package com.lorrorel.transport.createTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentTimeSelectionDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaymentTimeSelectionDialog_GeneratedInjector {
    void injectPaymentTimeSelectionDialog(PaymentTimeSelectionDialog paymentTimeSelectionDialog);
}
