/*
 * Builds SaveSharedAddressViewModel for the ViewModel component. get() first constructs the
 * instance from the repository and the application. It then assigns the SessionManager field
 * inherited from BaseViewModel. newInstance covers only the constructor arguments, so the session
 * manager always arrives after the constructor has finished.
 */
package com.lorrorel.address.saveSharedAddress;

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
public final class SaveSharedAddressViewModel_Factory implements Factory<SaveSharedAddressViewModel> {
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public SaveSharedAddressViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider, Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override // javax.inject.Provider
    public SaveSharedAddressViewModel get() {
        SaveSharedAddressViewModel saveSharedAddressViewModelNewInstance = newInstance(this.addressRepositoryProvider.get(), this.applicationProvider.get());
        // Because this assignment follows construction, any code in SaveSharedAddressViewModel's
        // constructor that reads the session manager sees it still unset.
        BaseViewModel_MembersInjector.injectSessionManager(saveSharedAddressViewModelNewInstance, this.sessionManagerProvider.get());
        return saveSharedAddressViewModelNewInstance;
    }

    public static SaveSharedAddressViewModel_Factory create(Provider<AddressRepository> addressRepositoryProvider, Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider) {
        return new SaveSharedAddressViewModel_Factory(addressRepositoryProvider, applicationProvider, sessionManagerProvider);
    }

    /**
     * Static and free of providers, so an instance can be built directly from ready values,
     * without field injection.
     */
    public static SaveSharedAddressViewModel newInstance(AddressRepository addressRepository, Application application) {
        return new SaveSharedAddressViewModel(addressRepository, application);
    }
}
