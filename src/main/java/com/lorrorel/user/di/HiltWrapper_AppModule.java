/*
 * Includes AppModule in a Hilt module installed in SingletonComponent, so AppModule's bindings are
 * available application-wide.
 */
package com.lorrorel.user.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AppModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = AppModule.class
)
public final class HiltWrapper_AppModule {
}
