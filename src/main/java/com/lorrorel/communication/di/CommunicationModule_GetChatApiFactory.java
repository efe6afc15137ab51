/*
 * Supplies the CommunicationApi for injection by handing a Retrofit instance to
 * CommunicationModule.INSTANCE.getChatApi and rejecting a null result. get() pulls a Retrofit from
 * the provider on every call. The static create and getChatApi entry points let callers build the
 * factory or run the module method directly with a Retrofit they already hold.
 */
package com.lorrorel.communication.di;

import com.lorrorel.communication.di.network.CommunicationApi;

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
public final class CommunicationModule_GetChatApiFactory implements Factory<CommunicationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_GetChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunicationApi get() {
    return getChatApi(retrofitProvider.get());
  }

  public static CommunicationModule_GetChatApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_GetChatApiFactory(retrofitProvider);
  }

  public static CommunicationApi getChatApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches the classes that inject it.
    return Preconditions.checkNotNullFromProvides(CommunicationModule.INSTANCE.getChatApi(retrofit));
  }
}
