/*
 * Builds a DefaultTapToAddHelper.Factory from three injected inputs: a set of strings, a single
 * string and a SavedStateHandle. get() reads each provider and hands the values to newInstance,
 * which calls the constructor directly. Nothing is cached, so each get() call yields a new Factory
 * built from whatever the providers return at that moment.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * The qualifier list records that two qualifier annotations, Named and
 * PaymentElementCallbackIdentifier, appear on the bindings this factory consumes. So the component
 * must supply bindings that carry those qualifiers, not any String or Set of String.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier"})
@DaggerGenerated
public final class DefaultTapToAddHelper_Factory_Factory implements Factory<DefaultTapToAddHelper.Factory> {
  public final Provider<Set<String>> productUsageProvider;

  public final Provider<String> paymentElementCallbackIdentifierProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DefaultTapToAddHelper_Factory_Factory(Provider<Set<String>> productUsageProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productUsageProvider = productUsageProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DefaultTapToAddHelper.Factory get() {
    // The providers are read left to right in argument order on every call, so each one is invoked
    // once per get().
    return newInstance(productUsageProvider.get(), paymentElementCallbackIdentifierProvider.get(), savedStateHandleProvider.get());
  }

  // Wraps the providers without calling them, so no dependency is resolved until get() runs.
  public static DefaultTapToAddHelper_Factory_Factory create(
      Provider<Set<String>> productUsageProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultTapToAddHelper_Factory_Factory(productUsageProvider, paymentElementCallbackIdentifierProvider, savedStateHandleProvider);
  }

  // This is the construction path that get() uses; it can also be called with plain values and no
  // providers.
  public static DefaultTapToAddHelper.Factory newInstance(Set<String> productUsage,
      String paymentElementCallbackIdentifier, SavedStateHandle savedStateHandle) {
    return new DefaultTapToAddHelper.Factory(productUsage, paymentElementCallbackIdentifier, savedStateHandle);
  }
}
