/*
 * Entry point installed in the service component; Hilt_TripStatusTrackingService.inject() casts
 * the component to it and passes the service in so its fields get set.
 */
package com.lorrorel.transport.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripStatusTrackingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TripStatusTrackingService_GeneratedInjector {
  void injectTripStatusTrackingService(TripStatusTrackingService tripStatusTrackingService);
}
