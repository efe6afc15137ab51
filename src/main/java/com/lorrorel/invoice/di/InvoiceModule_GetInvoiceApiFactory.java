/*
 * Supplies InvoiceApi instances to Dagger. get() pulls a Retrofit from the stored provider and
 * hands it to InvoiceModule.INSTANCE.getInvoiceApi, and a null result is rejected before it is
 * returned.
 */
package com.lorrorel.invoice.di;

import com.lorrorel.invoice.di.network.InvoiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class InvoiceModule_GetInvoiceApiFactory implements Factory<InvoiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public InvoiceModule_GetInvoiceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceApi get() {
    // Builds a fresh InvoiceApi on every call; this factory caches nothing itself.
    return getInvoiceApi(retrofitProvider.get());
  }

  public static InvoiceModule_GetInvoiceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new InvoiceModule_GetInvoiceApiFactory(retrofitProvider);
  }

  public static InvoiceApi getInvoiceApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InvoiceModule.INSTANCE.getInvoiceApi(retrofit));
  }
}
