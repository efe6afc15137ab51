/*
 * Assigns an AppImageLoader to a PaymentReferenceView, taken from the provider supplied at
 * construction.
 */
package com.lorrorel.money.presentation.paymentReference;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentReferenceView_MembersInjector implements MembersInjector<PaymentReferenceView> {
    public final Provider<AppImageLoader> appImageLoaderProvider;

    public PaymentReferenceView_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
        this.appImageLoaderProvider = appImageLoaderProvider;
    }

    public static MembersInjector<PaymentReferenceView> create(Provider<AppImageLoader> appImageLoaderProvider) {
        return new PaymentReferenceView_MembersInjector(appImageLoaderProvider);
    }

    @Override
    public void injectMembers(PaymentReferenceView paymentReferenceView) {
        // One provider lookup per call; routing it through the static setter lets code that
        // already holds a loader assign it without a provider.
        injectAppImageLoader(paymentReferenceView, this.appImageLoaderProvider.get());
    }

    /**
     * Writes the field directly, so appImageLoader in PaymentReferenceView must stay non-private,
     * and the annotation's field name must keep matching it.
     */
    @InjectedFieldSignature("com.lorrorel.money.presentation.paymentReference.PaymentReferenceView.appImageLoader")
    public static void injectAppImageLoader(PaymentReferenceView paymentReferenceView, AppImageLoader appImageLoader) {
        paymentReferenceView.appImageLoader = appImageLoader;
    }
}
