/*
 * Entry point installed in the fragment component. The component implements this interface, so
 * casting the component exposes the call that sets the injected fields of a
 * PromoCodeDetailsBottomSheetDialog.
 */
package com.lorrorel.promotion.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PromoCodeDetailsBottomSheetDialog.class)
public interface PromoCodeDetailsBottomSheetDialog_GeneratedInjector {
  void injectPromoCodeDetailsBottomSheetDialog(PromoCodeDetailsBottomSheetDialog promoCodeDetailsBottomSheetDialog);
}
