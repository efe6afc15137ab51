/*
 * Entry point installed in the fragment component, with a single method that takes a
 * DialogAccountInfo so the component can set its injected members.
 */
package com.lorrorel.money.presentation.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = DialogAccountInfo.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DialogAccountInfo_GeneratedInjector {
   void injectDialogAccountInfo(DialogAccountInfo instance);
}
