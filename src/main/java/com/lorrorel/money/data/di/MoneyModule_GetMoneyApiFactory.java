/*
 * Supplies MoneyApi instances to Dagger. get() resolves a Retrofit from the stored provider and
 * passes it to MoneyModule.INSTANCE.getMoneyApi, rejecting a null result before returning it.
 */
package com.lorrorel.money.data.di;

import com.lorrorel.money.data.network.MoneyApi;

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
public final class MoneyModule_GetMoneyApiFactory implements Factory<MoneyApi> {
  public final Provider<Retrofit> retrofitProvider;

  public MoneyModule_GetMoneyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoneyApi get() {
    // Each call builds a new MoneyApi; any reuse under the singleton scope must come from whatever
    // holds this factory.
    return getMoneyApi(retrofitProvider.get());
  }

  public static MoneyModule_GetMoneyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MoneyModule_GetMoneyApiFactory(retrofitProvider);
  }

  public static MoneyApi getMoneyApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MoneyModule.INSTANCE.getMoneyApi(retrofit));
  }
}
