/*
 * Entry point installed in the fragment component; Hilt_VerifySecurityPinDialog casts its
 * component to this type and calls the method below to inject the dialog.
 */
package com.lorrorel.money.presentation.biometric.verifySecurityPin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = VerifySecurityPinDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VerifySecurityPinDialog_GeneratedInjector {
   void injectVerifySecurityPinDialog(VerifySecurityPinDialog instance);
}
