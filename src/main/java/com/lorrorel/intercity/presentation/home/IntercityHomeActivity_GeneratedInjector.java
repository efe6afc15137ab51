/*
 * Declares the entry point through which the activity-scoped Hilt component injects an
 * IntercityHomeActivity. It is reached by casting the activity's component.
 */
package com.lorrorel.intercity.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntercityHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntercityHomeActivity_GeneratedInjector {
  void injectIntercityHomeActivity(IntercityHomeActivity intercityHomeActivity);
}
