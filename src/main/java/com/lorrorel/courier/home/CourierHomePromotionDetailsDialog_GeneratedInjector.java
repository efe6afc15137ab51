/*
 * Entry point in the fragment component. Hilt_CourierHomePromotionDetailsDialog casts its
 * component to this interface and calls the method to fill the dialog's image loader field.
 */
package com.lorrorel.courier.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierHomePromotionDetailsDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CourierHomePromotionDetailsDialog_GeneratedInjector {
  void injectCourierHomePromotionDetailsDialog(
      CourierHomePromotionDetailsDialog courierHomePromotionDetailsDialog);
}
