/*
 * Hilt module wrapper that installs TransportModule's bindings into the application-wide singleton
 * component, so they are shared across the app.
 */
package com.lorrorel.transport.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = TransportModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TransportModule.class
)
public final class HiltWrapper_TransportModule {
}
