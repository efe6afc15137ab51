/*
 * Supplies DefaultTerminalWrapper, which needs no inputs: get() builds a fresh wrapper on each
 * call, while create() hands back one shared factory object.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultTerminalWrapper_Factory implements Factory<DefaultTerminalWrapper> {
  @Override
  public DefaultTerminalWrapper get() {
    return newInstance();
  }

  public static DefaultTerminalWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTerminalWrapper newInstance() {
    return new DefaultTerminalWrapper();
  }

  /**
   * The JVM initializes this nested class once, on first access from create().
   */
  public static final class InstanceHolder {
    public static final DefaultTerminalWrapper_Factory INSTANCE = new DefaultTerminalWrapper_Factory();
  }
}
