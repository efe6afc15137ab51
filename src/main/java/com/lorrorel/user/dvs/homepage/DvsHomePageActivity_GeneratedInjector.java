/*
 * Declares the entry point that the activity-scoped Hilt component implements, letting code cast
 * that component and inject DvsHomePageActivity's fields.
 */
package com.lorrorel.user.dvs.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DvsHomePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DvsHomePageActivity_GeneratedInjector {
  void injectDvsHomePageActivity(DvsHomePageActivity dvsHomePageActivity);
}
