/*
 * Supplies the key-set marker as a Factory by forwarding to the key module's static method, and
 * one shared instance serves every caller.
 */
package com.lorrorel.gowin.transactions;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GowinTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by provide into a Boolean.
    return provide();
  }

  public static GowinTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GowinTransactionsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE once, on first access to this class, with no explicit
  // locking.
  public static final class InstanceHolder {
    public static final GowinTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GowinTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
