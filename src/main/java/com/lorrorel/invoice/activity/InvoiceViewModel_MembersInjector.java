/*
 * Injects only the SessionManager field that InvoiceViewModel inherits from BaseViewModel,
 * delegating to BaseViewModel_MembersInjector. This is the same step
 * InvoiceViewModel_Factory.get() performs after construction, here available for an instance that
 * already exists.
 */
package com.lorrorel.invoice.activity;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvoiceViewModel_MembersInjector implements MembersInjector<InvoiceViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public InvoiceViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<InvoiceViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new InvoiceViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(InvoiceViewModel instance) {
    // get() is called on every injection, so repeated calls may set a different SessionManager
    // unless the provider is scoped.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
