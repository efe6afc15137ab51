/*
 * Entry-point interface installed in the service component; Hilt_VoiceCallingService casts its
 * component to this type and calls the method in onCreate to fill the service's fields.
 */
package com.lorrorel.communication.call.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceCallingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@SuppressWarnings("deprecation")
public interface VoiceCallingService_GeneratedInjector {
  void injectVoiceCallingService(VoiceCallingService voiceCallingService);
}
