/*
 * Hilt entry point installed in the fragment component: the component implements this method so it
 * can fill a GowinLevelChangeDialog's injected fields.
 */
package com.lorrorel.gowin.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GowinLevelChangeDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GowinLevelChangeDialog_GeneratedInjector {
  void injectGowinLevelChangeDialog(GowinLevelChangeDialog gowinLevelChangeDialog);
}
