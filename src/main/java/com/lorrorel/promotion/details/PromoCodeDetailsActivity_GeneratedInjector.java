/*
 * Entry point installed in ActivityComponent; the activity component implements it, which lets
 * Hilt_PromoCodeDetailsActivity cast its component to this type and inject the activity.
 */
package com.lorrorel.promotion.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoCodeDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PromoCodeDetailsActivity_GeneratedInjector {
  void injectPromoCodeDetailsActivity(PromoCodeDetailsActivity promoCodeDetailsActivity);
}
