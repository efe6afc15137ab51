/*
 * Hilt entry point installed in the view component: the component implements this method so it can
 * fill a GowinEarningPointsView's injected fields.
 */
package com.lorrorel.gowin.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GowinEarningPointsView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface GowinEarningPointsView_GeneratedInjector {
  void injectGowinEarningPointsView(GowinEarningPointsView gowinEarningPointsView);
}
