/*
 * Hilt entry point installed in the activity component; the component implements its one method to
 * inject a SubCategoryActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubCategoryActivity_GeneratedInjector {
  void injectSubCategoryActivity(SubCategoryActivity subCategoryActivity);
}
