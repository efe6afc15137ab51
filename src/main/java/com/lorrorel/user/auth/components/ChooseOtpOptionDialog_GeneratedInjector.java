/*
 * Hilt entry point, installed in the fragment component, that the dialog's base class casts its
 * component to so it can inject a ChooseOtpOptionDialog's fields.
 */
package com.lorrorel.user.auth.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseOtpOptionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseOtpOptionDialog_GeneratedInjector {
  void injectChooseOtpOptionDialog(ChooseOtpOptionDialog chooseOtpOptionDialog);
}
