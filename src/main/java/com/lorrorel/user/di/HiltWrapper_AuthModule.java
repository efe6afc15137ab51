/*
 * Includes AuthModule and installs it in Hilt's SingletonComponent, so AuthApi can be provided
 * application-wide.
 */
package com.lorrorel.user.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AuthModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = AuthModule.class
)
public final class HiltWrapper_AuthModule {
}
