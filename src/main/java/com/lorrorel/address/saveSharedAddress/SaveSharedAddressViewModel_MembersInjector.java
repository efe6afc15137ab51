/*
 * Sets only the SessionManager field inherited from BaseViewModel, by delegating to
 * BaseViewModel_MembersInjector. It repeats the assignment that
 * SaveSharedAddressViewModel_Factory.get performs after construction.
 */
package com.lorrorel.address.saveSharedAddress;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SaveSharedAddressViewModel_MembersInjector implements MembersInjector<SaveSharedAddressViewModel> {
    public final Provider<SessionManager> sessionManagerProvider;

    public SaveSharedAddressViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<SaveSharedAddressViewModel> create(Provider<SessionManager> sessionManagerProvider) {
        return new SaveSharedAddressViewModel_MembersInjector(sessionManagerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SaveSharedAddressViewModel saveSharedAddressViewModel) {
        BaseViewModel_MembersInjector.injectSessionManager(saveSharedAddressViewModel, this.sessionManagerProvider.get());
    }
}
