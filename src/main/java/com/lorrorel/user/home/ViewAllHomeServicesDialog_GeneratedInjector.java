/*
 * Entry point on the fragment component. Hilt_ViewAllHomeServicesDialog casts its component to
 * this interface and calls its one method to inject the bottom sheet dialog.
 */
package com.lorrorel.user.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewAllHomeServicesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewAllHomeServicesDialog_GeneratedInjector {
  void injectViewAllHomeServicesDialog(ViewAllHomeServicesDialog viewAllHomeServicesDialog);
}
