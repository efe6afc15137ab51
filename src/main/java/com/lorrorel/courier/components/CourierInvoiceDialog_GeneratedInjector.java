/*
 * Declares the Hilt entry point in the fragment component that Hilt_CourierInvoiceDialog.inject()
 * uses to fill the dialog's fields.
 */
package com.lorrorel.courier.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierInvoiceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourierInvoiceDialog_GeneratedInjector {
  void injectCourierInvoiceDialog(CourierInvoiceDialog courierInvoiceDialog);
}
