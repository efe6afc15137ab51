/*
 * Entry point in the fragment component. Hilt_NewLoggedInDeviceInfoDialog casts its component to
 * this type, then calls the method once to inject a NewLoggedInDeviceInfoDialog's fields.
 */
package com.lorrorel.user.auth.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewLoggedInDeviceInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewLoggedInDeviceInfoDialog_GeneratedInjector {
  void injectNewLoggedInDeviceInfoDialog(NewLoggedInDeviceInfoDialog newLoggedInDeviceInfoDialog);
}
