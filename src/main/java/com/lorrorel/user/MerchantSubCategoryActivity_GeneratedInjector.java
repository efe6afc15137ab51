/*
 * Hilt entry point, installed in ActivityComponent, used to inject the fields of
 * MerchantSubCategoryActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantSubCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MerchantSubCategoryActivity_GeneratedInjector {
  /**
   * The component's implementation of this method performs the actual field injection.
   */
  void injectMerchantSubCategoryActivity(MerchantSubCategoryActivity merchantSubCategoryActivity);
}
