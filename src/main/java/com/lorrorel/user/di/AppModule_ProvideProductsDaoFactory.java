/*
 * Supplies ProductsDao by resolving a ProductsDatabase from the stored provider and passing it to
 * AppModule's provideProductsDao. A database must therefore be obtainable before any DAO is
 * produced. Every get call repeats that lookup, because this class keeps no DAO of its own.
 */
package com.lorrorel.user.di;

import com.lorrorel.user.database.ProductsDao;
import com.lorrorel.user.database.ProductsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideProductsDaoFactory implements Factory<ProductsDao> {
  public final Provider<ProductsDatabase> databaseProvider;

  public AppModule_ProvideProductsDaoFactory(Provider<ProductsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductsDao get() {
    return provideProductsDao(databaseProvider.get());
  }

  public static AppModule_ProvideProductsDaoFactory create(
      Provider<ProductsDatabase> databaseProvider) {
    return new AppModule_ProvideProductsDaoFactory(databaseProvider);
  }

  public static ProductsDao provideProductsDao(ProductsDatabase database) {
    // A null DAO from the module method becomes a NullPointerException here instead of failing
    // later inside a repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProductsDao(database));
  }
}
