/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_UnavailableProductsDialog.inject() casts
 * its component to this type and calls the method below.
 */
package com.lorrorel.user.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnavailableProductsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnavailableProductsDialog_GeneratedInjector {
  /**
   * Receives the dialog, cast from its Hilt base class.
   */
  void injectUnavailableProductsDialog(UnavailableProductsDialog fragment);
}
