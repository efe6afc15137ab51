/*
 * Entry point installed in the fragment component for CreateQrCodeForAgentDialog;
 * Hilt_CreateQrCodeForAgentDialog.inject casts its component to this type and calls the single
 * method once.
 */
package com.lorrorel.money.presentation.offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateQrCodeForAgentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateQrCodeForAgentDialog_GeneratedInjector {
  void injectCreateQrCodeForAgentDialog(CreateQrCodeForAgentDialog createQrCodeForAgentDialog);
}
