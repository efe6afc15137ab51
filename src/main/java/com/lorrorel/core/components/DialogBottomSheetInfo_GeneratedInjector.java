/*
 * Entry point installed in FragmentComponent; the component implements this method to inject a
 * DialogBottomSheetInfo when cast to this type.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogBottomSheetInfo.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogBottomSheetInfo_GeneratedInjector {
  void injectDialogBottomSheetInfo(DialogBottomSheetInfo dialogBottomSheetInfo);
}
