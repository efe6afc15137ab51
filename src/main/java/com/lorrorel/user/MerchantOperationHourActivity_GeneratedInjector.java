/*
 * Declares the method the activity component uses to inject a MerchantOperationHourActivity;
 * because it is installed in ActivityComponent, that component provides the
 * injectMerchantOperationHourActivity implementation.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MerchantOperationHourActivity.class
)
public interface MerchantOperationHourActivity_GeneratedInjector {
  void injectMerchantOperationHourActivity(MerchantOperationHourActivity merchantOperationHourActivity);
}
