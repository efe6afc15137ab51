/*
 * Implements CheckoutSessionConfirmationInterceptor.Factory by forwarding each create(id,
 * metadata) call to a CheckoutSessionConfirmationInterceptor_Factory, which supplies the injected
 * parts. Both static methods wrap one new Impl in an InstanceFactory. The resulting provider
 * therefore returns that same Impl on every get().
 */
package com.stripe.android.paymentelement.confirmation.intent;

import com.stripe.android.model.ClientAttributionMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CheckoutSessionConfirmationInterceptor_Factory_Impl implements CheckoutSessionConfirmationInterceptor.Factory {
  public final CheckoutSessionConfirmationInterceptor_Factory delegateFactory;

  public CheckoutSessionConfirmationInterceptor_Factory_Impl(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutSessionConfirmationInterceptor create(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata) {
    // A new interceptor is built on every call. This object holds no state apart from the
    // delegate.
    return delegateFactory.get(checkoutSessionId, clientAttributionMetadata);
  }

  /**
   * Identical to createFactoryProvider except that it returns the javax.inject Provider type. Each
   * call wraps a new Impl.
   */
  public static javax.inject.Provider<CheckoutSessionConfirmationInterceptor.Factory> create(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }

  public static Provider<CheckoutSessionConfirmationInterceptor.Factory> createFactoryProvider(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }
}
