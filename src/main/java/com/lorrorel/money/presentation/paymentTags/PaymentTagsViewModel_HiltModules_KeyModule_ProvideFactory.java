/*
 * Supplies PaymentTagsViewModel's key-set entry as a Dagger Factory by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.lorrorel.money.presentation.paymentTags;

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
public final class PaymentTagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentTagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by InstanceHolder, created on first use; the factory keeps no
    // state, so one copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentTagsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PaymentTagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentTagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
