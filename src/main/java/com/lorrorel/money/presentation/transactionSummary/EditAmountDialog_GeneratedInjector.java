/*
 * Entry point installed in the fragment component. The component implements it, and calling
 * injectEditAmountDialog fills the injectable fields of an EditAmountDialog.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditAmountDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EditAmountDialog_GeneratedInjector {
  void injectEditAmountDialog(EditAmountDialog editAmountDialog);
}
