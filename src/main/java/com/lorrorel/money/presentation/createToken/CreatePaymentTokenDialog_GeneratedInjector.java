/*
 * Hilt entry point installed in the fragment component; Hilt_CreatePaymentTokenDialog.inject casts
 * its component to this interface and calls injectCreatePaymentTokenDialog to fill the dialog's
 * injected fields.
 */
package com.lorrorel.money.presentation.createToken;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatePaymentTokenDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreatePaymentTokenDialog_GeneratedInjector {
  void injectCreatePaymentTokenDialog(CreatePaymentTokenDialog createPaymentTokenDialog);
}
