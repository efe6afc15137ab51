/*
 * Entry point installed in FragmentComponent; the component implements this one method to inject a
 * DialogDateFilter when cast to this type.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogDateFilter.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogDateFilter_GeneratedInjector {
  void injectDialogDateFilter(DialogDateFilter dialogDateFilter);
}
