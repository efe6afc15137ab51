/*
 * Supplies FeedbackApi instances by taking a Retrofit from the stored provider and passing it to
 * FeedbackModule's getFeedbackApi; create wraps a provider, while the static getFeedbackApi can be
 * called directly with a ready Retrofit.
 */
package com.lorrorel.feedback.di;

import com.lorrorel.feedback.di.network.FeedbackApi;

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
    "rawtypes"
})
public final class FeedbackModule_GetFeedbackApiFactory implements Factory<FeedbackApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FeedbackModule_GetFeedbackApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    return getFeedbackApi(retrofitProvider.get());
  }

  public static FeedbackModule_GetFeedbackApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedbackModule_GetFeedbackApiFactory(retrofitProvider);
  }

  public static FeedbackApi getFeedbackApi(Retrofit retrofit) {
    // Delegates to the module's shared INSTANCE and rejects a null result from the provides
    // method, so consumers never receive a null FeedbackApi.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.getFeedbackApi(retrofit));
  }
}
