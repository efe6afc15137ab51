/*
 * Builds NewPhoneNumberViewModel instances for Dagger. get() passes a ContactRepository and an
 * Application from its providers to the constructor, then sets the session manager through the
 * base view model members injector. create only wraps the providers, and newInstance is the
 * constructor-only path.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.repository.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPhoneNumberViewModel_Factory implements Factory<NewPhoneNumberViewModel> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public NewPhoneNumberViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NewPhoneNumberViewModel get() {
    // Constructor arguments come first; the session manager can only be injected once the instance
    // exists, so this order is fixed.
    NewPhoneNumberViewModel instance = newInstance(contactRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static NewPhoneNumberViewModel_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NewPhoneNumberViewModel_Factory(contactRepositoryProvider, applicationProvider, sessionManagerProvider);
  }

  /**
   * Skips injectSessionManager, so an instance built only through this method does not get its
   * session manager from this class.
   */
  public static NewPhoneNumberViewModel newInstance(ContactRepository contactRepository,
      Application application) {
    return new NewPhoneNumberViewModel(contactRepository, application);
  }
}
