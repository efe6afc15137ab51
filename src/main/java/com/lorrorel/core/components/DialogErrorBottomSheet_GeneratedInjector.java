/*
 * Entry point installed in FragmentComponent; that component implements this method to inject a
 * DialogErrorBottomSheet when a caller casts it to this type.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogErrorBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogErrorBottomSheet_GeneratedInjector {
  void injectDialogErrorBottomSheet(DialogErrorBottomSheet dialogErrorBottomSheet);
}
