/*
 * Dagger factory for TransportUtils, which takes no dependencies, so every get() simply constructs
 * a new instance. The singleton scope is applied by the component, not here.
 */
package com.lorrorel.transport.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransportUtils_Factory implements Factory<TransportUtils> {
  @Override
  public TransportUtils get() {
    return newInstance();
  }

  public static TransportUtils_Factory create() {
    // Returns the one shared factory held by InstanceHolder, which is created on first access to
    // that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static TransportUtils newInstance() {
    return new TransportUtils();
  }

  public static final class InstanceHolder {
    public static final TransportUtils_Factory INSTANCE = new TransportUtils_Factory();
  }
}
