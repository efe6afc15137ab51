package com.lorrorel.user.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LorrorelAlertDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LorrorelAlertDialog_GeneratedInjector {
  /**
   * Fragment-component entry point; Hilt_LorrorelAlertDialog.inject() calls it at most once per
   * dialog instance.
   */
  void injectLorrorelAlertDialog(LorrorelAlertDialog lorrorelAlertDialog);
}
