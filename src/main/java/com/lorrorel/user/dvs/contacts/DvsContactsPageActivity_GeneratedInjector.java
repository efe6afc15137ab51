/*
 * Declares the entry point that the activity-scoped Hilt component implements, so
 * Hilt_DvsContactsPageActivity can cast that component and inject DvsContactsPageActivity's
 * fields.
 */
package com.lorrorel.user.dvs.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DvsContactsPageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DvsContactsPageActivity_GeneratedInjector {
  void injectDvsContactsPageActivity(DvsContactsPageActivity dvsContactsPageActivity);
}
