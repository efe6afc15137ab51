/*
 * Supplies SaveAddressUtils, which needs no dependencies, through one shared factory object that
 * holds no state.
 */
package com.lorrorel.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveAddressUtils_Factory implements Factory<SaveAddressUtils> {
  @Override
  public SaveAddressUtils get() {
    // Only the factory is shared, and each get() still returns a new SaveAddressUtils.
    return newInstance();
  }

  public static SaveAddressUtils_Factory create() {
    // The nested holder class creates INSTANCE when create() first touches it.
    return SaveAddressUtils_Factory.InstanceHolder.INSTANCE;
  }

  public static SaveAddressUtils newInstance() {
    return new SaveAddressUtils();
  }

  public static final class InstanceHolder {
    public static final SaveAddressUtils_Factory INSTANCE = new SaveAddressUtils_Factory();
  }
}
