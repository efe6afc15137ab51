/*
 * Dagger entry point, installed in the activity component, through which Hilt_DvsCheckoutActivity
 * hands an activity over for field injection.
 */
package com.lorrorel.user.dvs.checkoutPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DvsCheckoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DvsCheckoutActivity_GeneratedInjector {
  void injectDvsCheckoutActivity(DvsCheckoutActivity dvsCheckoutActivity);
}
