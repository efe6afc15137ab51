/*
 * Entry point installed in Hilt's FragmentComponent. A fragment component cast to this type can
 * fill a HomeServicesDialog's fields.
 */
package com.lorrorel.user.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeServicesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeServicesDialog_GeneratedInjector {
  /**
   * Takes the dialog instance whose injected fields are to be set.
   */
  void injectHomeServicesDialog(HomeServicesDialog fragment);
}
