/*
 * Supplies a PaymentApi to Dagger. get() pulls a Retrofit from the stored provider and passes it
 * to the static getPaymentApi, which delegates to the PaymentModule singleton instance and rejects
 * a null result.
 */
package com.lorrorel.payment.di;

import com.lorrorel.payment.di.network.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_GetPaymentApiFactory implements Factory<PaymentApi> {
  // Resolved only inside get(), so Retrofit is obtained when a PaymentApi is requested rather than
  // when this factory is built.
  public final Provider<Retrofit> retrofitProvider;

  public PaymentModule_GetPaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // This factory keeps no PaymentApi of its own; each get() goes back through the module method.
    return getPaymentApi(retrofitProvider.get());
  }

  public static PaymentModule_GetPaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_GetPaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi getPaymentApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null PaymentApi
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.getPaymentApi(retrofit));
  }
}
