/*
 * Declares the entry point the fragment component implements, so inject can cast
 * generatedComponent() to it and fill in the dialog's fields.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewPhoneNumberDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewPhoneNumberDialog_GeneratedInjector {
  void injectNewPhoneNumberDialog(NewPhoneNumberDialog newPhoneNumberDialog);
}
