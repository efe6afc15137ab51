/*
 * Creates KycFormViewModel instances for Dagger. Four dependencies go through the constructor:
 * saved state, application, KYC repository and location service. The session manager and
 * preference helper are set as fields only after construction, through
 * BaseViewModel_MembersInjector and KycFormViewModel_MembersInjector. Because of that order, the
 * view model's constructor still sees those two fields as null. Each call to get asks all six
 * providers again and returns a new view model.
 */
package com.lorrorel.money.presentation.kycForm;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.money.data.repository.kyc.KycRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycFormViewModel_Factory implements Factory<KycFormViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<KycRepository> kycRepositoryProvider;
    public final Provider<LocationService> locationServiceProvider;
    public final Provider<PreferenceHelper> preferenceHelperProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<SavedStateHandle> stateHandleProvider;

    /**
     * Stores providers only; nothing is fetched until get runs.
     */
    public KycFormViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<Application> applicationProvider, Provider<KycRepository> kycRepositoryProvider, Provider<LocationService> locationServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.stateHandleProvider = stateHandleProvider;
        this.applicationProvider = applicationProvider;
        this.kycRepositoryProvider = kycRepositoryProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public KycFormViewModel get() {
        // Builds the object through the constructor first, because the injected fields can only be
        // set on an instance that already exists.
        KycFormViewModel newInstance = newInstance(this.stateHandleProvider.get(), this.applicationProvider.get(), this.kycRepositoryProvider.get(), this.locationServiceProvider.get());
        // The base class field is set before the subclass field, the same order as
        // KycFormViewModel_MembersInjector.injectMembers.
        BaseViewModel_MembersInjector.injectSessionManager(newInstance, this.sessionManagerProvider.get());
        KycFormViewModel_MembersInjector.injectPreferenceHelper(newInstance, this.preferenceHelperProvider.get());
        return newInstance;
    }

    /**
     * Static entry point that wires the six providers in constructor parameter order, with the
     * saved state handle first.
     */
    public static KycFormViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<Application> applicationProvider, Provider<KycRepository> kycRepositoryProvider, Provider<LocationService> locationServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        return new KycFormViewModel_Factory(stateHandleProvider, applicationProvider, kycRepositoryProvider, locationServiceProvider, sessionManagerProvider, preferenceHelperProvider);
    }

    /**
     * Runs the constructor alone; a view model built here has neither field set, and the caller
     * must inject them.
     */
    public static KycFormViewModel newInstance(SavedStateHandle savedStateHandle, Application application, KycRepository kycRepository, LocationService locationService) {
        return new KycFormViewModel(savedStateHandle, application, kycRepository, locationService);
    }
}
