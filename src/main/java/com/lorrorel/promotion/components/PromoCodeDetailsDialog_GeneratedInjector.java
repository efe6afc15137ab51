/*
 * Entry point in the fragment component. Hilt_PromoCodeDetailsDialog.inject reaches it by casting
 * the component, then calls it with the dialog to set its injected fields.
 */
package com.lorrorel.promotion.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PromoCodeDetailsDialog.class)
public interface PromoCodeDetailsDialog_GeneratedInjector {
  void injectPromoCodeDetailsDialog(PromoCodeDetailsDialog promoCodeDetailsDialog);
}
