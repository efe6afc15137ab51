/*
 * Entry point on ViewComponent through which ToolbarView gets its members injected by the
 * component that implements it.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ToolbarView.class)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface ToolbarView_GeneratedInjector {
  void injectToolbarView(ToolbarView toolbarView);
}
