/*
 * Supplies the constant true for the view-model key-set binding. One shared instance serves every
 * request, because it holds no state.
 */
package com.lorrorel.courier.courierConfirmTrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierConfirmTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourierConfirmTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide, so the module stays the only place the value is defined.
  public static boolean provide() {
    return CourierConfirmTripViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays creating the instance until create is first called. Class initialization
  // runs that only once, even under concurrent calls.
  public static final class InstanceHolder {
    public static final CourierConfirmTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourierConfirmTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
