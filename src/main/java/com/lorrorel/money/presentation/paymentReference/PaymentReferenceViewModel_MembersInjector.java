/*
 * Sets only the SessionManager field on a PaymentReferenceViewModel that already exists, reusing
 * the base ViewModel's setter. Unlike PaymentReferenceViewModel_Factory.get, it neither constructs
 * the model nor supplies its SavedStateHandle, repository or application.
 */
package com.lorrorel.money.presentation.paymentReference;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentReferenceViewModel_MembersInjector implements MembersInjector<PaymentReferenceViewModel> {
    public final Provider<SessionManager> sessionManagerProvider;

    public PaymentReferenceViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<PaymentReferenceViewModel> create(Provider<SessionManager> sessionManagerProvider) {
        return new PaymentReferenceViewModel_MembersInjector(sessionManagerProvider);
    }

    @Override
    public void injectMembers(PaymentReferenceViewModel paymentReferenceViewModel) {
        // A fresh value is pulled from the provider on every call, so scoping decides whether
        // models share one session manager.
        BaseViewModel_MembersInjector.injectSessionManager(paymentReferenceViewModel, this.sessionManagerProvider.get());
    }
}
