/*
 * Installs CommunicationModule into Hilt's SingletonComponent by including it in an otherwise
 * empty module, so its bindings belong to the application-wide component.
 */
package com.lorrorel.communication.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
  includes = CommunicationModule.class
)
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = CommunicationModule.class
)
public final class HiltWrapper_CommunicationModule {
}
