/*
 * Entry point installed in the fragment component whose single method receives an
 * AddPromoCodeDialog for field injection.
 */
package com.lorrorel.user.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddPromoCodeDialog.class
)
public interface AddPromoCodeDialog_GeneratedInjector {
  void injectAddPromoCodeDialog(AddPromoCodeDialog addPromoCodeDialog);
}
