/*
 * Builds ReasonsUtils with its no-argument constructor; each call to get or newInstance returns a
 * new ReasonsUtils.
 */
package com.lorrorel.feedback.models;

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
public final class ReasonsUtils_Factory implements Factory<ReasonsUtils> {
  @Override
  public ReasonsUtils get() {
    return newInstance();
  }

  public static ReasonsUtils_Factory create() {
    // Returns the one shared factory held by InstanceHolder, which the JVM creates on first access
    // to that nested class; the factory has no state, so one copy serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static ReasonsUtils newInstance() {
    return new ReasonsUtils();
  }

  public static final class InstanceHolder {
    public static final ReasonsUtils_Factory INSTANCE = new ReasonsUtils_Factory();
  }
}
