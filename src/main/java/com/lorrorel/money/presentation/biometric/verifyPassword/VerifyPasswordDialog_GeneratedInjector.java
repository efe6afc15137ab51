/*
 * Entry point in the fragment component; the dialog's base class casts its component to this
 * interface to inject the dialog's members.
 */
package com.lorrorel.money.presentation.biometric.verifyPassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyPasswordDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VerifyPasswordDialog_GeneratedInjector {
  void injectVerifyPasswordDialog(VerifyPasswordDialog unsafeCast);
}
