/*
 * Builds InvoiceViewModel in two steps. The constructor receives the Application and InvoiceApi,
 * and then the SessionManager declared on BaseViewModel is injected as a field before the instance
 * is returned. The providers are read on every get(), and newInstance always constructs, so each
 * call yields a new view model.
 */
package com.lorrorel.invoice.activity;

import android.app.Application;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.invoice.di.network.InvoiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<InvoiceApi> invoiceApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public InvoiceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InvoiceApi> invoiceApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.invoiceApiProvider = invoiceApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // Constructor dependencies come first and field injection follows. So sessionManager is still
    // unset while InvoiceViewModel's constructor runs, and the constructor must not rely on it.
    InvoiceViewModel instance = newInstance(applicationProvider.get(), invoiceApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static InvoiceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InvoiceApi> invoiceApiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new InvoiceViewModel_Factory(applicationProvider, invoiceApiProvider, sessionManagerProvider);
  }

  /**
   * Static, so code that already holds both values can build the view model without the factory.
   * Such a caller then has to set sessionManager itself.
   */
  public static InvoiceViewModel newInstance(Application application, InvoiceApi invoiceApi) {
    return new InvoiceViewModel(application, invoiceApi);
  }
}
