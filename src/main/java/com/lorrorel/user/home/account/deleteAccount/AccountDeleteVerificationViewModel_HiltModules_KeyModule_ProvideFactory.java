/*
 * Supplies the key-set entry that marks the delete-verification ViewModel as Hilt-injectable.
 * get() simply delegates to KeyModule.provide and boxes its constant true. create never allocates:
 * it returns one shared instance held in a nested holder class, which the JVM initialises on first
 * access.
 */
package com.lorrorel.user.home.account.deleteAccount;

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
public final class AccountDeleteVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDeleteVerificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every caller gets the same stateless factory, because the holder's static field is set once
    // when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDeleteVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountDeleteVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeleteVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
