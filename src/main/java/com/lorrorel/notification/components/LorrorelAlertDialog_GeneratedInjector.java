package com.lorrorel.notification.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject LorrorelAlertDialog; inject() casts the component to this
 * interface.
 */
@OriginatingElement(
    topLevelClass = LorrorelAlertDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LorrorelAlertDialog_GeneratedInjector {
  void injectLorrorelAlertDialog(LorrorelAlertDialog lorrorelAlertDialog);
}
