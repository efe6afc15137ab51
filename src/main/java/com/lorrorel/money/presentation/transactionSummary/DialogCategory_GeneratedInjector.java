/*
 * Entry point installed in the fragment component. The component implements it, and calling
 * injectDialogCategory fills the injectable fields of a DialogCategory.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogCategory.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DialogCategory_GeneratedInjector {
  void injectDialogCategory(DialogCategory dialogCategory);
}
