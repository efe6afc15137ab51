/*
 * Dagger factory for DefaultPaymentMethodFilter, which takes no dependencies, so get() and
 * newInstance() build a fresh filter on every call.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultPaymentMethodFilter_Factory implements Factory<DefaultPaymentMethodFilter> {
  @Override
  public DefaultPaymentMethodFilter get() {
    return newInstance();
  }

  public static DefaultPaymentMethodFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPaymentMethodFilter newInstance() {
    return new DefaultPaymentMethodFilter();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates this single shared factory only when create() first
     * touches InstanceHolder.
     */
    public static final DefaultPaymentMethodFilter_Factory INSTANCE = new DefaultPaymentMethodFilter_Factory();
  }
}
