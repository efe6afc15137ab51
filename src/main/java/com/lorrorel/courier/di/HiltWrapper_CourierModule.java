/*
 * Adds CourierModule's bindings to Hilt's SingletonComponent, so they live as long as the
 * application-wide component.
 */
package com.lorrorel.courier.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = CourierModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CourierModule.class
)
public final class HiltWrapper_CourierModule {
}
