package com.lorrorel.gowin.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs GowinModule's bindings into Hilt's application-wide SingletonComponent by including it
 * in a module that carries the InstallIn annotation.
 */
@Module(
  includes = GowinModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GowinModule.class
)
public final class HiltWrapper_GowinModule {
}
