/*
 * Builds PaymentReferenceViewModel instances in two steps. get pulls a SavedStateHandle,
 * MoneyRepository and Application and passes them to the constructor through newInstance, then
 * sets the SessionManager field held by the base ViewModel. Constructor and create take the
 * providers in the same order, stateHandle first, which is not the order the fields are declared
 * in.
 */
package com.lorrorel.money.presentation.paymentReference;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentReferenceViewModel_Factory implements Factory<PaymentReferenceViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<MoneyRepository> moneyRepositoryProvider;
    public final Provider<SavedStateHandle> stateHandleProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Argument order is state handle, repository, application, then session manager; callers of
     * create pass them in this order too.
     */
    public PaymentReferenceViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
        this.stateHandleProvider = stateHandleProvider;
        this.moneyRepositoryProvider = moneyRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override // javax.inject.Provider
    public PaymentReferenceViewModel get() {
        // The constructor runs before the session manager is assigned, so that field is still
        // unset while the PaymentReferenceViewModel constructor executes.
        PaymentReferenceViewModel model = newInstance(this.stateHandleProvider.get(), this.moneyRepositoryProvider.get(), this.applicationProvider.get());
        // Goes through the base class's injector because the sessionManager field is declared on
        // BaseViewModel, not on this model.
        BaseViewModel_MembersInjector.injectSessionManager(model, this.sessionManagerProvider.get());
        return model;
    }

    public static PaymentReferenceViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<MoneyRepository> moneyRepositoryProvider, Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
        return new PaymentReferenceViewModel_Factory(stateHandleProvider, moneyRepositoryProvider, applicationProvider, sessionManagerProvider);
    }

    /**
     * Uses only the three constructor dependencies; a model built here has no session manager
     * until injectSessionManager is called on it.
     */
    public static PaymentReferenceViewModel newInstance(SavedStateHandle savedStateHandle, MoneyRepository moneyRepository, Application application) {
        return new PaymentReferenceViewModel(savedStateHandle, moneyRepository, application);
    }
}
