/*
 * Entry point installed in the fragment component. Hilt_ChooseHourlyTimeDialog casts its generated
 * component to this interface and calls it once to fill the dialog's fields.
 */
package com.lorrorel.transport.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseHourlyTimeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseHourlyTimeDialog_GeneratedInjector {
  void injectChooseHourlyTimeDialog(ChooseHourlyTimeDialog chooseHourlyTimeDialog);
}
