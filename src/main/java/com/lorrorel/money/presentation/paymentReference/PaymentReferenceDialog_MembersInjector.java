/*
 * Fills a PaymentReferenceDialog's two dependencies from providers supplied at construction.
 * injectMembers pulls one instance from each provider on every call. The static setters let other
 * code assign a single field without holding an injector.
 */
package com.lorrorel.money.presentation.paymentReference;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the dialog's appImageLoader and lorrorelNavigation by direct assignment. Both fields must
 * therefore stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentReferenceDialog_MembersInjector implements MembersInjector<PaymentReferenceDialog> {
    public final Provider<AppImageLoader> appImageLoaderProvider;
    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

    public PaymentReferenceDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider) {
        this.appImageLoaderProvider = appImageLoaderProvider;
        this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    }

    /**
     * Static counterpart of the constructor; each call returns a new injector around the same two
     * providers.
     */
    public static MembersInjector<PaymentReferenceDialog> create(Provider<AppImageLoader> appImageLoaderProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider) {
        return new PaymentReferenceDialog_MembersInjector(appImageLoaderProvider, lorrorelNavigationProvider);
    }

    @Override
    public void injectMembers(PaymentReferenceDialog paymentReferenceDialog) {
        // Providers are asked anew on each call, so whether dialogs share one loader or navigation
        // instance depends on the providers' scoping, not on this class.
        injectAppImageLoader(paymentReferenceDialog, this.appImageLoaderProvider.get());
        injectLorrorelNavigation(paymentReferenceDialog, this.lorrorelNavigationProvider.get());
    }

    /**
     * The annotation records the target field's fully qualified name, which has to keep matching
     * the field declared in PaymentReferenceDialog.
     */
    @InjectedFieldSignature("com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog.appImageLoader")
    public static void injectAppImageLoader(PaymentReferenceDialog paymentReferenceDialog, AppImageLoader appImageLoader) {
        paymentReferenceDialog.appImageLoader = appImageLoader;
    }

    @InjectedFieldSignature("com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog.lorrorelNavigation")
    public static void injectLorrorelNavigation(PaymentReferenceDialog paymentReferenceDialog, LorrorelNavigation lorrorelNavigation) {
        paymentReferenceDialog.lorrorelNavigation = lorrorelNavigation;
    }
}
