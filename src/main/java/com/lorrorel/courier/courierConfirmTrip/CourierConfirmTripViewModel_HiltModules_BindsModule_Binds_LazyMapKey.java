/*
 * Keeps the view model's class name as the string for its lazy map key in the bindings map.
 */
package com.lorrorel.courier.courierConfirmTrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CourierConfirmTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripViewModel";
}
