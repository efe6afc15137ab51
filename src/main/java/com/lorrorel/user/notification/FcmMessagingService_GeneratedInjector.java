/*
 * Entry point in the Hilt service component for filling an FcmMessagingService's injected fields;
 * Hilt_FcmMessagingService casts its component to this type inside inject.
 */
package com.lorrorel.user.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FcmMessagingService.class
)
public interface FcmMessagingService_GeneratedInjector {
  void injectFcmMessagingService(FcmMessagingService fcmMessagingService);
}
