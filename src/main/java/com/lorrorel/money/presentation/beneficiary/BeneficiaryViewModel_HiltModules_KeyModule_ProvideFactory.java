/*
 * Supplies the key module's boolean map value through a single shared factory instance. Both get
 * and provide delegate to KeyModule.provide.
 */
package com.lorrorel.money.presentation.beneficiary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one holder instance. It is safe to share because the factory holds no state.
   */
  public static BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BeneficiaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE once, the first time create touches it, using JVM class
   * initialisation rules.
   */
  public static final class InstanceHolder {
    public static final BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
