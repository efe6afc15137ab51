/*
 * Builds CheckoutSessionConfirmationInterceptor objects from two values the caller supplies at run
 * time, checkoutSessionId and clientAttributionMetadata, plus three injected dependencies:
 * Context, StripeRepository and ApiRequest.Options. It does not implement Factory, because get()
 * needs those caller values. CheckoutSessionConfirmationInterceptor_Factory_Impl forwards its
 * create calls here. Each get() reads all three providers and builds a new interceptor.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSessionConfirmationInterceptor_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<StripeRepository> stripeRepositoryProvider;

  public final Provider<ApiRequest.Options> requestOptionsProvider;

  public CheckoutSessionConfirmationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.contextProvider = contextProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  /**
   * The caller's values come first, then the freshly read provider values. This matches the
   * parameter order of newInstance.
   */
  public CheckoutSessionConfirmationInterceptor get(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata) {
    return newInstance(checkoutSessionId, clientAttributionMetadata, contextProvider.get(), stripeRepositoryProvider.get(), requestOptionsProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static CheckoutSessionConfirmationInterceptor_Factory create(
      Provider<Context> contextProvider, Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    return new CheckoutSessionConfirmationInterceptor_Factory(contextProvider, stripeRepositoryProvider, requestOptionsProvider);
  }

  /**
   * The arguments are forwarded in the interceptor constructor's own order. Reordering them here
   * would bind the wrong values.
   */
  public static CheckoutSessionConfirmationInterceptor newInstance(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata, Context context,
      StripeRepository stripeRepository, ApiRequest.Options requestOptions) {
    return new CheckoutSessionConfirmationInterceptor(checkoutSessionId, clientAttributionMetadata, context, stripeRepository, requestOptions);
  }
}
