/*
 * Declares the entry point that Hilt installs on the activity component; its single method fills
 * an existing DPSoldOrRedeemDetailActivity's injected fields from that component's bindings.
 */
package com.lorrorel.user.fragments.digitalOrders.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DPSoldOrRedeemDetailActivity.class
)
public interface DPSoldOrRedeemDetailActivity_GeneratedInjector {
  void injectDPSoldOrRedeemDetailActivity(DPSoldOrRedeemDetailActivity dPSoldOrRedeemDetailActivity);
}
