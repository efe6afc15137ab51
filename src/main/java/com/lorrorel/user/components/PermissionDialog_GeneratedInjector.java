/*
 * Entry point installed in Hilt's FragmentComponent. A fragment component cast to it can fill a
 * PermissionDialog's injected fields.
 */
package com.lorrorel.user.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionDialog_GeneratedInjector {
  /**
   * Receives the dialog instance to inject.
   */
  void injectPermissionDialog(PermissionDialog fragment);
}
