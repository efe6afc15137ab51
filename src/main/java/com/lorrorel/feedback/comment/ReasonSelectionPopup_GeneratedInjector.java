/*
 * Fragment-level entry point through which Hilt's component injects ReasonSelectionPopup;
 * Hilt_ReasonSelectionPopup.inject casts its component to this interface and calls this method.
 */
package com.lorrorel.feedback.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReasonSelectionPopup.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReasonSelectionPopup_GeneratedInjector {
  void injectReasonSelectionPopup(ReasonSelectionPopup reasonSelectionPopup);
}
