/*
 * Entry point installed in FragmentComponent; that component implements this method and injects a
 * DialogBottomSheetReverse when a caller casts it to this type.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogBottomSheetReverse.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogBottomSheetReverse_GeneratedInjector {
  void injectDialogBottomSheetReverse(DialogBottomSheetReverse dialogBottomSheetReverse);
}
