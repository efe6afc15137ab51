/*
 * Declares the entry point that Hilt's FragmentComponent implements, so Hilt_DialogApplyPromoCode
 * can cast its component to this type and inject DialogApplyPromoCode's fields.
 */
package com.lorrorel.promotion.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogApplyPromoCode.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogApplyPromoCode_GeneratedInjector {
  void injectDialogApplyPromoCode(DialogApplyPromoCode dialogApplyPromoCode);
}
