/*
 * Entry point installed in the fragment component. Hilt_NewDeviceOtpVerificationDialog casts its
 * component to this type and calls the method to fill a NewDeviceOtpVerificationDialog's injected
 * fields.
 */
package com.lorrorel.user.auth.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NewDeviceOtpVerificationDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewDeviceOtpVerificationDialog_GeneratedInjector {
    void injectNewDeviceOtpVerificationDialog(NewDeviceOtpVerificationDialog newDeviceOtpVerificationDialog);
}
