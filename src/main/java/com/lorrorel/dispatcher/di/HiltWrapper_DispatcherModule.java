/*
 * Installs DispatcherModule into the application-wide SingletonComponent by including it from a
 * Hilt module, so its bindings resolve there.
 */
package com.lorrorel.dispatcher.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = DispatcherModule.class
)
@OriginatingElement(
  topLevelClass = DispatcherModule.class
)
@InstallIn({
  SingletonComponent.class
})
public final class HiltWrapper_DispatcherModule {
}
