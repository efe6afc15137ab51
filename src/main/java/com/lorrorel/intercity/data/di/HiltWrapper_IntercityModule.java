package com.lorrorel.intercity.data.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the bindings of {@link IntercityModule} in the singleton component.
 */
@Module(
    includes = {
      IntercityModule.class
    }
)
@InstallIn({
    // Installs into the application-wide component, so these bindings exist once for the whole
    // process.
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = IntercityModule.class
)
public final class HiltWrapper_IntercityModule {
}
