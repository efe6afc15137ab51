/*
 * Entry point the activity component uses to inject a DiscountsActivity; Hilt_DiscountsActivity
 * casts its component to this interface and calls it.
 */
package com.lorrorel.promotion.discount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DiscountsActivity.class
)
public interface DiscountsActivity_GeneratedInjector {
  void injectDiscountsActivity(DiscountsActivity discountsActivity);
}
