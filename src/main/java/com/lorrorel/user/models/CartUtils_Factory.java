/*
 * Builds CartUtils objects on request: get and newInstance each construct a new CartUtils, and
 * create returns one shared factory.
 */
package com.lorrorel.user.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CartUtils_Factory implements Factory<CartUtils> {
  @Override
  public CartUtils get() {
    return newInstance();
  }

  public static CartUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartUtils newInstance() {
    return new CartUtils();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * built once and only when needed.
   */
  public static final class InstanceHolder {
    public static final CartUtils_Factory INSTANCE = new CartUtils_Factory();
  }
}
