/*
 * Supplies PromotionApi instances by taking a Retrofit from the stored provider and passing it to
 * PromotionModule's single instance method getPromotionApi. get() is the path the component uses.
 * The static getPromotionApi lets other code run the same logic with a Retrofit it already has.
 */
package com.lorrorel.promotion.di;

import com.lorrorel.promotion.di.network.PromotionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded here only as metadata, and get() builds a new API on every call,
 * so reuse depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PromotionModule_GetPromotionApiFactory implements Factory<PromotionApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PromotionModule_GetPromotionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return getPromotionApi(retrofitProvider.get());
  }

  public static PromotionModule_GetPromotionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromotionModule_GetPromotionApiFactory(retrofitProvider);
  }

  public static PromotionApi getPromotionApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws rather than let a null PromotionApi leave this method.
    return Preconditions.checkNotNullFromProvides(PromotionModule.INSTANCE.getPromotionApi(retrofit));
  }
}
