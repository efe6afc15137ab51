/*
 * Performs field injection on an existing ValidateAmountViewModel, setting only the session
 * manager inherited from the base view model by delegating to that base's injector. It repeats the
 * second step of the view model factory's get and asks its provider for a value on each call.
 */
package com.lorrorel.money.presentation.validateAmount;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ValidateAmountViewModel_MembersInjector implements MembersInjector<ValidateAmountViewModel> {
    public final Provider<SessionManager> sessionManagerProvider;

    public ValidateAmountViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<ValidateAmountViewModel> create(
            Provider<SessionManager> sessionManagerProvider) {
        return new ValidateAmountViewModel_MembersInjector(sessionManagerProvider);
    }

    @Override
    public void injectMembers(ValidateAmountViewModel instance) {
        // The session manager field lives on the base view model, so the base injector's static
        // setter does the assignment.
        BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    }
}
