/*
 * Entry point installed in Hilt's FragmentComponent. Casting a fragment component to it exposes a
 * method that fills a MerchantProductSearchDialog's fields.
 */
package com.lorrorel.user.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantProductSearchDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MerchantProductSearchDialog_GeneratedInjector {
  /**
   * Called with the dialog whose injected fields should be set.
   */
  void injectMerchantProductSearchDialog(MerchantProductSearchDialog fragment);
}
