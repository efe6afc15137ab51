/*
 * Supplies TripStatusHelperImp instances, which need no dependencies, so the factory holds no
 * state and one copy of it is shared.
 */
package com.lorrorel.user.di;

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
public final class TripStatusHelperImp_Factory implements Factory<TripStatusHelperImp> {
  @Override
  public TripStatusHelperImp get() {
    // Each call still builds a new helper; only the factory is shared.
    return newInstance();
  }

  public static TripStatusHelperImp_Factory create() {
    // Returns the single factory from InstanceHolder, which Java initializes on first use, so
    // repeated create calls get the same object.
    return InstanceHolder.INSTANCE;
  }

  public static TripStatusHelperImp newInstance() {
    return new TripStatusHelperImp();
  }

  public static final class InstanceHolder {
    public static final TripStatusHelperImp_Factory INSTANCE = new TripStatusHelperImp_Factory();
  }
}
