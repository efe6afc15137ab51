/*
 * Entry point installed in the fragment component; Hilt_QuickCallReplyDialog casts its component
 * to this interface and calls it to inject QuickCallReplyDialog's members.
 */
package com.lorrorel.communication.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickCallReplyDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickCallReplyDialog_GeneratedInjector {
  void injectQuickCallReplyDialog(QuickCallReplyDialog quickCallReplyDialog);
}
