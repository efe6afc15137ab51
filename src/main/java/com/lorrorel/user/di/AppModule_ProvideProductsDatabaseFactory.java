/*
 * Creates ProductsDatabase from a Context through AppModule's provideProductsDatabase. The Context
 * provider is resolved on every get call, and a null database from the module is rejected before
 * it is returned.
 */
package com.lorrorel.user.di;

import android.content.Context;

import com.lorrorel.user.database.ProductsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier means the provider given to create must supply the application
 * Context. The Singleton scope is only recorded as metadata, and get itself builds a new database
 * on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideProductsDatabaseFactory implements Factory<ProductsDatabase> {
  public final Provider<Context> contextProvider;

  public AppModule_ProvideProductsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductsDatabase get() {
    return provideProductsDatabase(contextProvider.get());
  }

  public static AppModule_ProvideProductsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideProductsDatabaseFactory(contextProvider);
  }

  public static ProductsDatabase provideProductsDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProductsDatabase(context));
  }
}
