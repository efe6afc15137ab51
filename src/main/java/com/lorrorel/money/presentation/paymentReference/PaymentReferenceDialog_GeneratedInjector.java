/*
 * Entry point that the dialog's fragment component implements; Hilt_PaymentReferenceDialog.inject
 * casts the component to this type and calls injectPaymentReferenceDialog to fill the dialog's
 * fields.
 */
package com.lorrorel.money.presentation.paymentReference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentReferenceDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentReferenceDialog_GeneratedInjector {
    void injectPaymentReferenceDialog(PaymentReferenceDialog paymentReferenceDialog);
}
