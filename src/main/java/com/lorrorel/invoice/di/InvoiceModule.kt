/*
 * Supplies Hilt with a single app-wide InvoiceApi, created from the injected Retrofit.
 */
package com.lorrorel.invoice.di

import com.lorrorel.invoice.di.network.InvoiceApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object InvoiceModule {

  @Provides
  @Singleton
  fun getInvoiceApi(retrofit: Retrofit): InvoiceApi {
    // Retrofit builds the implementation from the annotated interface methods, resolving paths
    // against its base URL.
    return retrofit.create(InvoiceApi::class.java)
  }
}
