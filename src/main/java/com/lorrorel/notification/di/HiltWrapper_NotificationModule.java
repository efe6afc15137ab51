/*
 * Installs NotificationModule into the application-wide singleton component. It does this by
 * including NotificationModule in a module that carries the InstallIn annotation. As a result,
 * bindings such as NotificationApi can be injected anywhere.
 */
package com.lorrorel.notification.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = {NotificationModule.class})
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = NotificationModule.class)
public final class HiltWrapper_NotificationModule {
}
