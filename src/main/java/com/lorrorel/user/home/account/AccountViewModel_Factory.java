/*
 * Builds AccountViewModel instances for Dagger. get() constructs the view model from the
 * application and KYC repository, then assigns its session manager, so each call returns a new
 * instance with every dependency shown here in place.
 */
package com.lorrorel.user.home.account;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.money.data.repository.kyc.KycRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<KycRepository> kycRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountViewModel get() {
    AccountViewModel instance = newInstance(applicationProvider.get(), kycRepositoryProvider.get());
    // The session manager is not a constructor argument; it is assigned only after construction,
    // so the AccountViewModel constructor cannot count on this factory having set it.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static AccountViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountViewModel_Factory(applicationProvider, kycRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Plain construction with no field injection; a caller using this directly must set the session
   * manager itself.
   */
  public static AccountViewModel newInstance(Application application,
      KycRepository kycRepository) {
    return new AccountViewModel(application, kycRepository);
  }
}
