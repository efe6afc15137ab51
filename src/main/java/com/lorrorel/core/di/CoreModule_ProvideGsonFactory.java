/*
 * Builds the application's Gson through CoreModule.provideGson. That method receives the
 * ImageBaseUrl-qualified AtomicReference<Uri> rather than a fixed Uri. Because it gets the holder
 * and not its current value, any base Uri it reads can change after the Gson is built.
 */
package com.lorrorel.core.di;

import android.net.Uri;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.atomic.AtomicReference;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorrorel.core.di.ImageBaseUrl")
@DaggerGenerated
public final class CoreModule_ProvideGsonFactory implements Factory<Gson> {
  public final CoreModule module;

  /**
   * The metadata puts the ImageBaseUrl qualifier on this binding, so it resolves the same
   * reference the image loader factory uses.
   */
  public final Provider<AtomicReference<Uri>> baseImageUriProvider;

  public CoreModule_ProvideGsonFactory(CoreModule module,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    this.module = module;
    this.baseImageUriProvider = baseImageUriProvider;
  }

  @Override
  public Gson get() {
    // The holder is fetched on each call before provideGson runs.
    return provideGson(module, baseImageUriProvider.get());
  }

  public static CoreModule_ProvideGsonFactory create(CoreModule module,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    return new CoreModule_ProvideGsonFactory(module, baseImageUriProvider);
  }

  public static Gson provideGson(CoreModule instance, AtomicReference<Uri> baseImageUri) {
    // A null Gson from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(baseImageUri));
  }
}
