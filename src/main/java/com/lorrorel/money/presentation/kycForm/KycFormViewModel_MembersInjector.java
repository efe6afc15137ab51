/*
 * Sets the two field-injected dependencies on an existing KycFormViewModel. The session manager is
 * written through BaseViewModel_MembersInjector because that field belongs to the base class. The
 * preference helper is written by this class's own static setter. KycFormViewModel_Factory calls
 * the same static setters after construction.
 */
package com.lorrorel.money.presentation.kycForm;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycFormViewModel_MembersInjector implements MembersInjector<KycFormViewModel> {
    public final Provider<PreferenceHelper> preferenceHelperProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * The parameter order, session manager then preference helper, is the reverse of the field
     * declaration order.
     */
    public KycFormViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static MembersInjector<KycFormViewModel> create(Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        return new KycFormViewModel_MembersInjector(sessionManagerProvider, preferenceHelperProvider);
    }

    @InjectedFieldSignature("com.lorrorel.money.presentation.kycForm.KycFormViewModel.preferenceHelper")
    public static void injectPreferenceHelper(KycFormViewModel kycFormViewModel, PreferenceHelper preferenceHelper) {
        kycFormViewModel.preferenceHelper = preferenceHelper;
    }

    @Override
    public void injectMembers(KycFormViewModel kycFormViewModel) {
        // The base class field is set first, then the subclass field, and each provider's get is
        // called once per injection.
        BaseViewModel_MembersInjector.injectSessionManager(kycFormViewModel, this.sessionManagerProvider.get());
        injectPreferenceHelper(kycFormViewModel, this.preferenceHelperProvider.get());
    }
}
