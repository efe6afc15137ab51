/*
 * Entry point installed in the fragment component; Hilt_ChooseAccountDialog casts its component to
 * this type and passes the dialog to the method below.
 */
package com.lorrorel.money.presentation.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ChooseAccountDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChooseAccountDialog_GeneratedInjector {
   void injectChooseAccountDialog(ChooseAccountDialog instance);
}
