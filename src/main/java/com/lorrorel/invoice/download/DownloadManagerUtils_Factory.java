/*
 * Creates DownloadManagerUtils objects for Dagger by resolving an Application and an InvoiceApi
 * from two providers and passing both to the constructor. create() only stores the providers, so
 * nothing is resolved until get() runs.
 */
package com.lorrorel.invoice.download;

import android.app.Application;

import com.lorrorel.invoice.di.network.InvoiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DownloadManagerUtils_Factory implements Factory<DownloadManagerUtils> {
  public final Provider<Application> applicationProvider;

  public final Provider<InvoiceApi> invoiceApiProvider;

  public DownloadManagerUtils_Factory(Provider<Application> applicationProvider,
      Provider<InvoiceApi> invoiceApiProvider) {
    this.applicationProvider = applicationProvider;
    this.invoiceApiProvider = invoiceApiProvider;
  }

  @Override
  public DownloadManagerUtils get() {
    // The Application provider is queried before the InvoiceApi provider, and each call yields a
    // new DownloadManagerUtils.
    return newInstance(applicationProvider.get(), invoiceApiProvider.get());
  }

  public static DownloadManagerUtils_Factory create(Provider<Application> applicationProvider,
      Provider<InvoiceApi> invoiceApiProvider) {
    return new DownloadManagerUtils_Factory(applicationProvider, invoiceApiProvider);
  }

  public static DownloadManagerUtils newInstance(Application application,
      InvoiceApi invoiceApi) {
    // A constructor cannot return null, so unlike the module-backed factories no null check wraps
    // this result.
    return new DownloadManagerUtils(application, invoiceApi);
  }
}
