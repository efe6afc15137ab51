/*
 * Declares the method that Hilt_InvoiceDetailsActivity.inject() calls on the activity component,
 * where this interface is installed, to fill InvoiceDetailsActivity's fields.
 */
package com.lorrorel.invoice.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceDetailsActivity.class
)
@InstallIn(
    ActivityComponent.class
)
@GeneratedEntryPoint
public interface InvoiceDetailsActivity_GeneratedInjector {
  void injectInvoiceDetailsActivity(InvoiceDetailsActivity invoiceDetailsActivity);
}
