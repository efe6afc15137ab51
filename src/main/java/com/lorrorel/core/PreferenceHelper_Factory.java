/*
 * Creates PreferenceHelper from SharedPreferences storage, a Gson instance and an AtomicReference
 * holding the base image Uri. get() resolves the three providers in that order and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so each call yields a new
 * helper. The metadata records the ImageBaseUrl qualifier among its inputs.
 */
package com.lorrorel.core;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.atomic.AtomicReference;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorrorel.core.di.ImageBaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferenceHelper_Factory implements Factory<PreferenceHelper> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  // The holder itself is injected, not a Uri read from it, so PreferenceHelper gets a container
  // whose contents can be replaced through set() rather than a value fixed when it was built.
  public final Provider<AtomicReference<Uri>> baseImageUriProvider;

  public PreferenceHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<AtomicReference<Uri>> baseImageUriProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.baseImageUriProvider = baseImageUriProvider;
  }

  @Override
  public PreferenceHelper get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get(), baseImageUriProvider.get());
  }

  public static PreferenceHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    return new PreferenceHelper_Factory(sharedPreferencesProvider, gsonProvider, baseImageUriProvider);
  }

  public static PreferenceHelper newInstance(SharedPreferences sharedPreferences, Gson gson,
      AtomicReference<Uri> baseImageUri) {
    return new PreferenceHelper(sharedPreferences, gson, baseImageUri);
  }
}
