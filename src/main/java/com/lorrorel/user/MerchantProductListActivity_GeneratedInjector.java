/*
 * Hilt entry point installed in ActivityComponent, through which that component injects the fields
 * of MerchantProductListActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantProductListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MerchantProductListActivity_GeneratedInjector {
  /**
   * The component's implementation of this method sets the activity's injected fields.
   */
  void injectMerchantProductListActivity(MerchantProductListActivity merchantProductListActivity);
}
