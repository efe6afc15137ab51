/*
 * Entry point in the Hilt singleton component through which the LorrorelApplication instance
 * receives its injected fields.
 */
package com.lorrorel.user.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LorrorelApplication.class
)
public interface LorrorelApplication_GeneratedInjector {
  void injectLorrorelApplication(LorrorelApplication lorrorelApplication);
}
