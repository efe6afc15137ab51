/*
 * Declares the method the activity component uses to inject a MerchantDetailsActivity; as it is
 * installed in ActivityComponent, that component implements injectMerchantDetailsActivity.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MerchantDetailsActivity.class
)
public interface MerchantDetailsActivity_GeneratedInjector {
  void injectMerchantDetailsActivity(MerchantDetailsActivity merchantDetailsActivity);
}
