/*
 * Supplies the boxed key-set flag for MerchantSubCategoryViewModel by delegating to
 * KeyModule.provide, so get() always yields true.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantSubCategoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when this class first initialises, on the first create()
   * call, and class initialisation ensures it is created once even under concurrent calls.
   */
  public static final class InstanceHolder {
    public static final MerchantSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
