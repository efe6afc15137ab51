/*
 * Declares the Hilt entry point, in the fragment component, that
 * Hilt_AddressUsagesChoiceBottomSheetDialog.inject() casts its component to so it can inject the
 * dialog's fields.
 */
package com.lorrorel.courier.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressUsagesChoiceBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressUsagesChoiceBottomSheetDialog_GeneratedInjector {
  void injectAddressUsagesChoiceBottomSheetDialog(
      AddressUsagesChoiceBottomSheetDialog addressUsagesChoiceBottomSheetDialog);
}
