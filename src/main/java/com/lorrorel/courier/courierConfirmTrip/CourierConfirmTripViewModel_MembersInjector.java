/*
 * Sets the SessionManager field that CourierConfirmTripViewModel inherits from its base class. It
 * holds one provider and forwards the write to BaseViewModel_MembersInjector.
 */
package com.lorrorel.courier.courierConfirmTrip;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierConfirmTripViewModel_MembersInjector implements MembersInjector<CourierConfirmTripViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public CourierConfirmTripViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CourierConfirmTripViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CourierConfirmTripViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CourierConfirmTripViewModel instance) {
    // The provider is asked on every call, so injecting the same instance twice replaces the
    // manager with whatever the provider returns at that time.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
