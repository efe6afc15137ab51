/*
 * Hilt entry point installed in ActivityComponent; the component implements its single method, and
 * calling it runs field injection on a MerchantsListActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MerchantsListActivity.class
)
public interface MerchantsListActivity_GeneratedInjector {
  void injectMerchantsListActivity(MerchantsListActivity merchantsListActivity);
}
