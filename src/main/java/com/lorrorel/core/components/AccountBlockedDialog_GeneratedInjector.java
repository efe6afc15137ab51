/*
 * Entry point through which the fragment component injects an AccountBlockedDialog;
 * Hilt_AccountBlockedDialog.inject casts its component to this type and calls the method.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBlockedDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBlockedDialog_GeneratedInjector {
  void injectAccountBlockedDialog(AccountBlockedDialog accountBlockedDialog);
}
