/*
 * Installs AddressModule into the application-wide SingletonComponent by including it, so its
 * bindings share that component's lifetime.
 */
package com.lorrorel.address.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AddressModule.class
)
@dagger.Module(
    includes = AddressModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AddressModule {
}
