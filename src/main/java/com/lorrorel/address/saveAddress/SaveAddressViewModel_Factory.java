/*
 * Builds SaveAddressViewModel instances for Dagger: get passes an AddressRepository and
 * Application from their providers to the constructor, then sets the SessionManager field
 * inherited from the base view model. Every get call builds a new instance and queries all three
 * providers again. newInstance only constructs, leaving field injection to the caller.
 */
package com.lorrorel.address.saveAddress;

import android.app.Application;

import com.lorrorel.address.di.AddressRepository;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveAddressViewModel_Factory implements Factory<SaveAddressViewModel> {
    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Not a constructor argument; used only after construction to fill the base view model's
     * field.
     */
    public final Provider<SessionManager> sessionManagerProvider;

    public SaveAddressViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
            Provider<Application> applicationProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static SaveAddressViewModel_Factory create(
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<Application> applicationProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new SaveAddressViewModel_Factory(addressRepositoryProvider, applicationProvider, sessionManagerProvider);
    }

    public static SaveAddressViewModel newInstance(AddressRepository addressRepository,
            Application application) {
        return new SaveAddressViewModel(addressRepository, application);
    }

    @Override
    public SaveAddressViewModel get() {
        SaveAddressViewModel instance = newInstance(addressRepositoryProvider.get(), applicationProvider.get());
        // Field injection follows construction, so the SessionManager is not yet set while the
        // SaveAddressViewModel constructor runs.
        BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }
}
