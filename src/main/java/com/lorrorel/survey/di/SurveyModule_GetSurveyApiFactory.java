/*
 * Supplies SurveyApi for dependency injection. get takes a Retrofit from the injected provider and
 * passes it to the provider method of SurveyModule through getSurveyApi. The scope metadata marks
 * the binding as singleton-scoped.
 */
package com.lorrorel.survey.di;

import com.lorrorel.survey.di.network.SurveyApi;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SurveyModule_GetSurveyApiFactory implements Factory<SurveyApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SurveyModule_GetSurveyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApi get() {
    return getSurveyApi(retrofitProvider.get());
  }

  public static SurveyModule_GetSurveyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SurveyModule_GetSurveyApiFactory(retrofitProvider);
  }

  public static SurveyApi getSurveyApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(SurveyModule.INSTANCE.getSurveyApi(retrofit));
  }
}
