/*
 * Entry point installed in FragmentComponent, so that component implements this method and injects
 * a ChooseOtpOptionDialog when a caller casts it to this type.
 */
package com.lorrorel.core.components;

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
