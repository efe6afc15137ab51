/*
 * Entry point in the singleton component that Hilt_OtpCodeReceiver casts the application-level
 * component to in order to inject an OtpCodeReceiver.
 */
package com.lorrorel.user.auth.otpVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpCodeReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface OtpCodeReceiver_GeneratedInjector {
  void injectOtpCodeReceiver(OtpCodeReceiver otpCodeReceiver);
}
