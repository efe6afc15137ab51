/*
 * Entry point the fragment component exposes for CourierPackageSizeInfoDialog: casting the
 * component to this type and calling its one method fills the dialog's injected fields.
 */
package com.lorrorel.courier.courierConfirmTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierPackageSizeInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourierPackageSizeInfoDialog_GeneratedInjector {
  void injectCourierPackageSizeInfoDialog(CourierPackageSizeInfoDialog courierPackageSizeInfoDialog);
}
