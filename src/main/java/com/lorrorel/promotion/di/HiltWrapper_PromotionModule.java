/*
 * Adds PromotionModule's bindings to the application-wide singleton component, so any class
 * injected from that component can use them.
 */
package com.lorrorel.promotion.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = PromotionModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PromotionModule.class
)
public final class HiltWrapper_PromotionModule {
}
