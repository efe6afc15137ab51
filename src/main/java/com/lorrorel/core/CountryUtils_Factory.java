/*
 * Creates CountryUtils from an Android Context and a Gson instance, resolving both from their
 * providers on each get() call and passing them to the constructor through newInstance. The
 * qualifier metadata names Hilt's ApplicationContext, the qualifier Hilt applies to the Context
 * input, so the application context is what is expected here, not an activity.
 */
package com.lorrorel.core;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountryUtils_Factory implements Factory<CountryUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public CountryUtils_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CountryUtils get() {
    // Context is resolved before Gson because arguments evaluate left to right, and neither value
    // is cached between calls.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static CountryUtils_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CountryUtils_Factory(contextProvider, gsonProvider);
  }

  public static CountryUtils newInstance(Context context, Gson gson) {
    return new CountryUtils(context, gson);
  }
}
