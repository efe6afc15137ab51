/*
 * Hilt entry point installed in the fragment component; the generated component implements it,
 * which lets Hilt_TransferAccountDialog.inject cast its component and inject the dialog.
 */
package com.lorrorel.money.presentation.beneficiary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransferAccountDialog.class
)
@GeneratedEntryPoint
public interface TransferAccountDialog_GeneratedInjector {
  void injectTransferAccountDialog(TransferAccountDialog transferAccountDialog);
}
