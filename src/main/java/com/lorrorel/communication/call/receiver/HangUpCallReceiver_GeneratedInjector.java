/*
 * Entry-point interface installed in the singleton component; Hilt_HangUpCallReceiver casts that
 * component to this type and calls its single method to fill the receiver's fields.
 */
package com.lorrorel.communication.call.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HangUpCallReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@SuppressWarnings("deprecation")
public interface HangUpCallReceiver_GeneratedInjector {
  void injectHangUpCallReceiver(HangUpCallReceiver hangUpCallReceiver);
}
