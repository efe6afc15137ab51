/*
 * Creates TripStatusHelperImpl with no dependencies. create returns the one factory kept in
 * InstanceHolder. The Singleton scope appears only as metadata, because get builds a new helper on
 * every call.
 */
package com.lorrorel.user.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TripStatusHelperImpl_Factory implements Factory<TripStatusHelperImpl> {
  @Override
  public TripStatusHelperImpl get() {
    return newInstance();
  }

  public static TripStatusHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripStatusHelperImpl newInstance() {
    return new TripStatusHelperImpl();
  }

  public static final class InstanceHolder {
    public static final TripStatusHelperImpl_Factory INSTANCE = new TripStatusHelperImpl_Factory();
  }
}
