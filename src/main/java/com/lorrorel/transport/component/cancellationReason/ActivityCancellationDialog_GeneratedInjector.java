/*
 * Declares the entry point in Hilt's fragment component through which that component fills the
 * injected fields of an ActivityCancellationDialog instance.
 */
package com.lorrorel.transport.component.cancellationReason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ActivityCancellationDialog.class
)
@GeneratedEntryPoint
public interface ActivityCancellationDialog_GeneratedInjector {
  void injectActivityCancellationDialog(ActivityCancellationDialog activityCancellationDialog);
}
