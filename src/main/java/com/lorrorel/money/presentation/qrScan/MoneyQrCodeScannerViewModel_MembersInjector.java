/*
 * Sets the session manager field declared on the base ViewModel of MoneyQrCodeScannerViewModel, by
 * delegating to BaseViewModel_MembersInjector.
 */
package com.lorrorel.money.presentation.qrScan;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class MoneyQrCodeScannerViewModel_MembersInjector implements MembersInjector<MoneyQrCodeScannerViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public MoneyQrCodeScannerViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MoneyQrCodeScannerViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MoneyQrCodeScannerViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(MoneyQrCodeScannerViewModel instance) {
    // Reads the provider on each call. This is the same step
    // MoneyQrCodeScannerViewModel_Factory.get() performs after construction.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
