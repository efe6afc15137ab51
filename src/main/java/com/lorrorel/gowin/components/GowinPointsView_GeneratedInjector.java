/*
 * Hilt entry point installed in the view component: the component implements this method to fill a
 * GowinPointsView's injected fields.
 */
package com.lorrorel.gowin.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GowinPointsView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface GowinPointsView_GeneratedInjector {
  void injectGowinPointsView(GowinPointsView gowinPointsView);
}
